// Stand-in for xUtils 2 (no registry serves it): the callback that HttpUtils reports a request to.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
  private int rate = 1000;
  private Object userTag;
  private String requestUrl;

  public int getRate() {
    return rate;
  }

  /** The least time in ms between two onLoading calls. */
  public void setRate(int rate) {
    this.rate = rate;
  }

  public Object getUserTag() {
    return userTag;
  }

  public void setUserTag(Object userTag) {
    this.userTag = userTag;
  }

  public String getRequestUrl() {
    return requestUrl;
  }

  public void setRequestUrl(String requestUrl) {
    this.requestUrl = requestUrl;
  }

  public void onStart() {
  }

  public void onCancelled() {
  }

  public void onLoading(long total, long current, boolean isUploading) {
  }

  public abstract void onSuccess(ResponseInfo<T> responseInfo);

  public abstract void onFailure(HttpException error, String msg);
}
