// Stand-in for xUtils 2 (no registry serves it): the error that a failed request reports.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
  public HttpException(Throwable cause) {
    super(cause);
  }
}
