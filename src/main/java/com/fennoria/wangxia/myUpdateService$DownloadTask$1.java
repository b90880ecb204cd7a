/*
 * Callback for a file download that drives a progress notification. onStart shows the notification
 * through the owning service. Each onLoading call either refreshes the size and percentage text
 * or, once current equals total, turns the notification into a tap-to-install one, removes the
 * task from the thread pool and passes the file path back to the service. Every entry point first
 * reads the static $change and, when it is set, hands the call and its arguments to that object
 * instead of running the local body. The super$ helpers and access$super let that object reach the
 * superclass implementations.
 */
package com.fennoria.wangxia;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

public class myUpdateService$DownloadTask$1 extends RequestCallBack<File> {
  /**
   * Read once at the start of each method; when non-null the local body is skipped and the call is
   * forwarded with the receiver as the first argument.
   */
  public static transient volatile IncrementalChange $change;
  /**
   * Enclosing DownloadTask; its this$0 is the service whose notification builder, manager and task
   * map the callbacks update, and its filepath, appname, sticker and notifilabels feed the
   * notification.
   */
  public final myUpdateService.DownloadTask this$1;

  public myUpdateService$DownloadTask$1(myUpdateService.DownloadTask this$1) {
    IncrementalChange change = $change;
    this.this$1 = this$1;
    if (change != null) {
      Object[] args = new Object[2];
      args[0] = args;
      args[1] = this$1;
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/fennoria/wangxia/myUpdateService$DownloadTask;)Ljava/lang/Object;", args);
      // The dispatched init code may replace the outer argument through args[1]; the replaced
      // value is what init$body receives below, while the field keeps the original assigned above.
      this$1 = (myUpdateService.DownloadTask) args[1];
      initWithArgs(initArgs);
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/fennoria/wangxia/myUpdateService$DownloadTask$1;Lcom/fennoria/wangxia/myUpdateService$DownloadTask;)V", new Object[] { this, this$1 });
    }
  }

  /**
   * The field gets whatever initWithArgs returns, which is null for every signature except the one
   * that carries a DownloadTask in data[1].
   */
  myUpdateService$DownloadTask$1(Object[] data, InstantReloadException reloadException) {
    this.this$1 = initWithArgs(data);
  }

  // Applies the constructor chosen by an Instant Run init$args result; superclass
  // constructor arguments are applied through the matching setters.
  private myUpdateService.DownloadTask initWithArgs(Object[] data) {
    try {
      // data[0] names the chosen constructor signature; its hashCode selects the case, and each
      // branch reads only the slots that signature supplies, so data must hold at least that many
      // entries.
      String hash = (String) data[0];
      switch (hash.hashCode()) {
        case -1572907325:
          setRate(((Number) data[1]).intValue());
          return null;
        case -327834560:
          return null;
        case -388304327:
          return (myUpdateService.DownloadTask) data[1];
        case 1264729055:
          setRate(((Number) data[1]).intValue());
          setUserTag(data[2]);
          return null;
        case 1605436444:
          setUserTag(data[1]);
          return null;
        default:
          // An unknown signature raises InstantReloadException, which the catch below rethrows
          // unchanged.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", hash, Integer.valueOf(hash.hashCode()), "com/fennoria/wangxia/myUpdateService$DownloadTask$1"));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onFailure(HttpException error, String msg)
  {
    // Without a patch this callback does nothing, so a failure leaves the notification as the last
    // onLoading call set it.
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("onFailure.(Lcom/lidroid/xutils/exception/HttpException;Ljava/lang/String;)V", new Object[] { this, error, msg });
    }
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("onLoading.(JJZ)V", new Object[] { this, new Long(total), new Long(current), new Boolean(isUploading) });
    } else if (current == total) {
      myUpdateService.access$000(this.this$1.this$0).setContentTitle(this.this$1.appname + "下载完成");
      // The content intent comes from the service for the downloaded file path, so tapping the
      // finished notification uses that path.
      myUpdateService.access$000(this.this$1.this$0).setContentText("点击安装").setProgress(100, 100, false).setContentIntent(this.this$1.this$0.getdownloadIntent(this.this$1.filepath));
      myUpdateService.access$000(this.this$1.this$0).setAutoCancel(true);
      // Posting with notifilabels as the id replaces the progress notification shown in onStart
      // rather than adding a second one.
      myUpdateService.access$100(this.this$1.this$0).notify(this.this$1.notifilabels, myUpdateService.access$000(this.this$1.this$0).build());
      // The task is removed from the thread pool only when the service's TaskMap still holds an
      // entry under this id.
      if (this.this$1.this$0.TaskMap.containsKey(this.this$1.notifilabels)) {
        ThreadPoolManager.getInstance().remove(this.this$1.this$0.TaskMap.get(this.this$1.notifilabels));
      }
      myUpdateService.access$200(this.this$1.this$0, this.this$1.filepath);
    } else {
      // access$302 and access$402 write the service's size text and percentage, which the next
      // lines read back through access$300 and access$400.
      myUpdateService.access$302(this.this$1.this$0, myUpdateService.FormetFileSize(total));
      // Float division keeps the fraction before scaling: current 2560 of total 10240 gives 0.25 *
      // 100 = 25, stored as 25 for a progress bar whose maximum is 100.
      myUpdateService.access$402(this.this$1.this$0, (int) ((float) current / total * 100.0F));
      myUpdateService.access$000(this.this$1.this$0).setContentTitle(this.this$1.appname).setProgress(100, myUpdateService.access$400(this.this$1.this$0), false).setContentText("安装包大小:" + myUpdateService.access$300(this.this$1.this$0) + " | 下载:" + myUpdateService.access$400(this.this$1.this$0) + "%");
      // Each progress update reposts under the same id, so the notification changes in place.
      myUpdateService.access$100(this.this$1.this$0).notify(this.this$1.notifilabels, myUpdateService.access$000(this.this$1.this$0).build());
    }
  }

  @Override
  public void onStart()
  {
    IncrementalChange change = $change;
    if (change != null)
      change.access$dispatch("onStart.()V", new Object[] { this });
    else
      this.this$1.this$0.showNotification(this.this$1.sticker, this.this$1.appname, this.this$1.notifilabels);
  }

  @Override
  public void onSuccess(ResponseInfo<File> responseInfo)
  {
    // Likewise does nothing without a patch; completion handling lives in onLoading.
    IncrementalChange change = $change;
    if (change != null)
      change.access$dispatch("onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V", new Object[] { this, responseInfo });
  }

  // Instant Run entry point for calling the superclass methods of a patched instance
  public static Object access$super(myUpdateService$DownloadTask$1 callback, String name, Object... args) {
    // Routes a super call by the hash of the method name string; arguments arrive as Number or
    // Boolean objects and are unboxed here, and primitive results are boxed.
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = callback.super$toString();
          break;
        case -1795973424:
          result = new Integer(callback.super$getRate());
          break;
        case -1600833221:
          callback.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          callback.super$finalize();
          result = null;
          break;
        case -1166127280:
          callback.super$notify();
          result = null;
          break;
        case -1139962781:
          result = callback.super$getRequestUrl();
          break;
        case -1021472056:
          callback.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          callback.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = callback.super$getClass();
          break;
        case 244142972:
          callback.super$wait();
          result = null;
          break;
        case 566591929:
          callback.super$onCancelled();
          result = null;
          break;
        case 1015908211:
          callback.super$setRequestUrl((String) args[0]);
          result = null;
          break;
        case 1353733616:
          callback.super$setUserTag(args[0]);
          result = null;
          break;
        case 1403628309:
          result = new Integer(callback.super$hashCode());
          break;
        case 1689402258:
          result = callback.super$getUserTag();
          break;
        case 1708421178:
          callback.super$setRate(((Number) args[0]).intValue());
          result = null;
          break;
        case 1814730534:
          result = new Boolean(callback.super$equals(args[0]));
          break;
        case 1942646640:
          callback.super$onLoading(((Number) args[0]).longValue(), ((Number) args[1]).longValue(), (Boolean) args[2]);
          result = null;
          break;
        case 2025021518:
          result = callback.super$clone();
          break;
        case 2133689546:
          callback.super$onStart();
          result = null;
          break;
        default:
          // A name that matches no case raises InstantReloadException.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/fennoria/wangxia/myUpdateService$DownloadTask$1"));
      }
      return result;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so any throwable, checked or not, propagates unchanged
   * without wrapping; the RuntimeException return type lets callers write throw rethrow(...) to
   * end a branch.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ method lets access$super invoke the RequestCallBack or Object implementation,
   * which code outside this class cannot call through super.
   */
  private String super$toString() {
    return super.toString();
  }

  private int super$getRate() {
    return super.getRate();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$notify() {
    super.notify();
  }

  private String super$getRequestUrl() {
    return super.getRequestUrl();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void super$notifyAll() {
    super.notifyAll();
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException {
    super.wait();
  }

  private void super$onCancelled() {
    super.onCancelled();
  }

  private void super$setRequestUrl(String requestUrl) {
    super.setRequestUrl(requestUrl);
  }

  private void super$setUserTag(Object userTag) {
    super.setUserTag(userTag);
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private Object super$getUserTag() {
    return super.getUserTag();
  }

  private void super$setRate(int rate) {
    super.setRate(rate);
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private void super$onLoading(long total, long current, boolean isUploading) {
    super.onLoading(total, current, isUploading);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }

  private void super$onStart() {
    super.onStart();
  }
}
