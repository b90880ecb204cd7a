// Stand-in for xUtils 2 (no registry serves it): download() over java.net. It runs on the caller's
// thread and calls the callback there.
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpUtils {
  /**
   * xUtils' own download returns an HttpHandler, runs on its pool and delivers callbacks on the
   * main thread; here it returns nothing and blocks the calling thread.
   */
  public void download(String url, String target, RequestCallBack<File> callback) {
    callback.setRequestUrl(url);
    callback.onStart();
    File file = new File(target);
    try {
      URLConnection connection = new URL(url).openConnection();
      long total = connection.getContentLengthLong();
      long current = 0;
      long last = System.currentTimeMillis();
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
          current += n;
          long now = System.currentTimeMillis();
          if (now - last >= callback.getRate()) {
            last = now;
            callback.onLoading(total, current, false);
          }
        }
      }
      callback.onLoading(current, current, false);
      callback.onSuccess(new ResponseInfo<>(file));
    } catch (IOException e) {
      callback.onFailure(new HttpException(e), e.getMessage());
    }
  }
}
