/*
 * Drives myUpdateService under Robolectric the way the app starts it. download starts the service
 * and waits for the installer launch, while posted, title and text read the resulting
 * notification. run prints those plus the saved file's size and SHA-256, and the other test class
 * reuses these helpers.
 */
package com.fennoria.wangxia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start: sends myUpdateService the Intent the app sends, as the host starts a service, and waits for
 * the download; the SHA-256 it prints compares with the served file's. mvn -B test -Dtest=UpdateServiceRun -Durl=http://127.0.0.1:8000/app.apk -Dappname=Demo
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceRun {
  /** Starts the service with start id 1; returns the installer Intent it starts, or null after 20 s. */
  static Intent download(String url, String appname) throws InterruptedException {
    Intent intent = new Intent().putExtra("url", url).putExtra("appname", appname).putExtra("sticker", appname + " 更新");
    // create runs onCreate so the notification manager exists; startCommand(0, 1) passes flags 0
    // and start id 1, which becomes the notification id that posted(1) reads.
    Robolectric.buildService(myUpdateService.class, intent).create().startCommand(0, 1);
    ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
    // Polls every 50 ms up to 400 times, about 20 s; peek leaves the recorded start in place for
    // the get below.
    for (int i = 0; i < 400 && application.peekNextStartedActivity() == null; i++) {
      Thread.sleep(50);
    }
    return application.getNextStartedActivity();
  }

  static Notification posted(int notifilabels) {
    // Gives null when no notification with that id was posted.
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(notifilabels);
  }

  static String title(Notification notification) {
    return notification.extras.getString(Notification.EXTRA_TITLE);
  }

  static String text(Notification notification) {
    return notification.extras.getString(Notification.EXTRA_TEXT);
  }

  @Test
  public void run() throws Exception {
    Intent installer = download(System.getProperty("url"), System.getProperty("appname", "Demo"));
    Notification notification = posted(1);
    if (notification != null) {
      System.out.println(title(notification) + " / " + text(notification));
    }
    if (installer == null) {
      System.out.println("The download did not finish.");
    } else {
      // The installer's data is the file Uri of the saved apk, so its path is the file on disk.
      File file = new File(installer.getData().getPath());
      String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath())));
      System.out.println(file + ": " + file.length() + " bytes, SHA-256 " + sha256);
    }
  }
}
