/*
 * Turns each start Intent into a download: onStartCommand keys a DownloadTask by its start id in
 * TaskMap and queues it on the shared pool, and run hands HttpUtils a callback built on the task.
 * That callback reaches the private builder, manager, size and progress only through the static
 * access$ methods, and ends by opening the installer for the saved apk. The start id doubles as
 * the notification id, while builder, size and progress are single fields holding whatever the
 * latest call set.
 */
package com.fennoria.wangxia;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.lidroid.xutils.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Downloads an update apk, shows its progress in a notification and opens the installer when done. */
public class myUpdateService extends Service {
  public Map<Integer, DownloadTask> TaskMap = new HashMap<>();
  private Notification.Builder builder;
  private NotificationManager manager;
  private String size;
  private int progress;

  @Override
  public void onCreate() {
    super.onCreate();
    manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String appname = intent.getStringExtra("appname");
    // For appname Demo this gives <external files dir>/Demo.apk; if getExternalFilesDir returns
    // null, File(null, child) leaves just the relative name Demo.apk.
    String filepath = new File(getExternalFilesDir(null), appname + ".apk").getPath();
    DownloadTask task = new DownloadTask(this, intent.getStringExtra("url"), appname, intent.getStringExtra("sticker"), filepath, startId);
    TaskMap.put(startId, task);
    ThreadPoolManager.getInstance().execute(task);
    // With START_NOT_STICKY a killed process is not restarted to redeliver this Intent.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Binary units with two decimals, formatted in the default locale: 1023 gives 1023B, 1536 gives
   * 1.50KB, 1572864 gives 1.50MB; a negative size falls into the first branch.
   */
  public static String FormetFileSize(long size) {
    if (size < 1024) {
      return size + "B";
    } else if (size < 1024 * 1024) {
      return String.format("%.2fKB", size / 1024.0);
    } else if (size < 1024 * 1024 * 1024) {
      return String.format("%.2fMB", size / (1024.0 * 1024));
    }
    return String.format("%.2fGB", size / (1024.0 * 1024 * 1024));
  }

  private Intent installIntent(String filepath) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(new File(filepath)), "application/vnd.android.package-archive");
    // Needed because access$200 starts this activity from the service, which is not an activity
    // context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public PendingIntent getdownloadIntent(String filepath) {
    // Request code 0 is used for every apk; the differing file data keeps each path's
    // PendingIntent apart.
    return PendingIntent.getActivity(this, 0, installIntent(filepath), PendingIntent.FLAG_IMMUTABLE);
  }

  public void showNotification(String sticker, String appname, int notifilabels) {
    // A determinate bar at 0 of 100; the builder stays in the field so access$000 can reuse it.
    builder = new Notification.Builder(this).setSmallIcon(android.R.drawable.stat_sys_download).setTicker(sticker).setContentTitle(appname).setProgress(100, 0, false);
    manager.notify(notifilabels, builder.build());
  }

  /**
   * Static helpers giving the download callback the private fields; the 302 and 402 forms assign
   * and return the new value, the 300 and 400 forms read it.
   */
  static Notification.Builder access$000(myUpdateService service) {
    return service.builder;
  }

  static NotificationManager access$100(myUpdateService service) {
    return service.manager;
  }

  static void access$200(myUpdateService service, String filepath) {
    service.startActivity(service.installIntent(filepath));
  }

  static String access$302(myUpdateService service, String size) {
    return service.size = size;
  }

  static String access$300(myUpdateService service) {
    return service.size;
  }

  static int access$402(myUpdateService service, int progress) {
    return service.progress = progress;
  }

  static int access$400(myUpdateService service) {
    return service.progress;
  }

  /** One download, known by its notification label. */
  public static class DownloadTask implements Runnable {
    public final myUpdateService this$0;
    public final String url;
    public final String appname;
    public final String sticker;
    public final String filepath;
    public final int notifilabels;

    public DownloadTask(myUpdateService this$0, String url, String appname, String sticker, String filepath, int notifilabels) {
      this.this$0 = this$0;
      this.url = url;
      this.appname = appname;
      this.sticker = sticker;
      this.filepath = filepath;
      this.notifilabels = notifilabels;
    }

    @Override
    public void run() {
      new HttpUtils().download(url, filepath, new myUpdateService$DownloadTask$1(this));
    }
  }
}
