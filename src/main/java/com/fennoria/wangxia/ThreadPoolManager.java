/*
 * One process-wide executor that every DownloadTask started by myUpdateService is queued on;
 * getInstance always hands back the same manager and pool.
 */
package com.fennoria.wangxia;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The app's one pool for download tasks. */
public class ThreadPoolManager {
  private static final ThreadPoolManager instance = new ThreadPoolManager();
  /**
   * Three fixed threads over an unbounded queue, so at most three downloads run together and later
   * ones wait in arrival order.
   */
  private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

  public static ThreadPoolManager getInstance() {
    return instance;
  }

  public void execute(Runnable task) {
    executor.execute(task);
  }

  /** Takes a task out of the queue if it has not started yet. */
  public void remove(Runnable task) {
    executor.remove(task);
  }
}
