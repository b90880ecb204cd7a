// Stand-in for Android Studio's Instant Run runtime (no registry serves it): the patch that Instant Run
// hands in through a class's $change field, with the one method the classes call.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
  Object access$dispatch(String id, Object... args);
}
