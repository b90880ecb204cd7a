/*
 * Tests the service end to end against a local HTTP server, and the download callback directly.
 * started builds a service and a task for label 7 and runs the callback's onStart, after which
 * each test drives the callback and reads notification 7. The end-to-end test reuses
 * UpdateServiceRun's helpers, where start id 1 is the notification id.
 */
package com.fennoria.wangxia;

import static com.fennoria.wangxia.UpdateServiceRun.download;
import static com.fennoria.wangxia.UpdateServiceRun.posted;
import static com.fennoria.wangxia.UpdateServiceRun.text;
import static com.fennoria.wangxia.UpdateServiceRun.title;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
  /** A callback for label 7 whose onStart has posted the first notification. */
  private static myUpdateService$DownloadTask$1 started() {
    // setupService runs onCreate, so the notification manager is set before onStart posts.
    myUpdateService service = Robolectric.setupService(myUpdateService.class);
    myUpdateService.DownloadTask task = new myUpdateService.DownloadTask(service, "http://127.0.0.1/", "Demo", "新版本", "Demo.apk", 7);
    myUpdateService$DownloadTask$1 callback = new myUpdateService$DownloadTask$1(task);
    callback.onStart();
    return callback;
  }

  @Test
  public void startDownloadsNotifiesAndOpensInstaller() throws Exception {
    byte[] apk = new byte[50000];
    // One nonzero byte, so a file of zeros of the right length would fail the comparison.
    apk[1] = 42;
    // Port 0 takes a free port, which the URL below reads back through getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/app.apk", exchange -> {
      // A fixed length equal to the body, so the client sees a content length of 50000.
      exchange.sendResponseHeaders(200, apk.length);
      exchange.getResponseBody().write(apk);
      exchange.close();
    });
    server.start();
    try {
      Intent installer = download("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", "Demo");
      assertNotNull(installer);
      assertEquals(Intent.ACTION_VIEW, installer.getAction());
      assertEquals("application/vnd.android.package-archive", installer.getType());
      File file = new File(installer.getData().getPath());
      assertEquals("Demo.apk", file.getName());
      assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
      Notification done = posted(1);
      assertEquals("Demo下载完成", title(done));
      assertEquals("点击安装", text(done));
      assertNotNull(done.contentIntent);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void onStartPostsFirstNotification() {
    started();
    assertEquals("Demo", title(posted(7)));
    assertEquals("新版本", posted(7).tickerText.toString());
  }

  @Test
  public void onLoadingShowsSizeAndPercent() {
    started().onLoading(2048, 512, false);
    // 512 of 2048 bytes is 25 percent, shown beside FormetFileSize(2048), which is 2.00KB.
    assertEquals("安装包大小:" + myUpdateService.FormetFileSize(2048) + " | 下载:25%", text(posted(7)));
  }

  @Test
  public void completionForUnregisteredLabelStillNotifies() {
    myUpdateService$DownloadTask$1 callback = started();
    callback.onLoading(2048, 2048, false);
    // started never puts its task in TaskMap, so the map stays empty, yet the finished
    // notification is still posted.
    assertEquals(0, callback.this$1.this$0.TaskMap.size());
    assertEquals("Demo下载完成", title(posted(7)));
  }

  @Test
  public void formetFileSizeUnits() {
    assertEquals("1023B", myUpdateService.FormetFileSize(1023));
    assertEquals("1.00KB", myUpdateService.FormetFileSize(1024));
    // 3 * 512 * 1024 is 1572864 bytes, 1.5 times 1048576.
    assertEquals("1.50MB", myUpdateService.FormetFileSize(3 * 512 * 1024));
    assertEquals("1.00GB", myUpdateService.FormetFileSize(1024L * 1024 * 1024));
  }
}
