/*
 * Checks the Instant Run hooks in myUpdateService$DownloadTask$1 and BuildConfig: when a class's
 * static $change holds a patch, construction and each method call go to the patch's
 * access$dispatch with a descriptor string. Meanwhile, access$super calls the superclass method a
 * descriptor names and throws InstantReloadException for any other. Patch records each descriptor
 * in call order so the tests can compare the whole list.
 */
package com.fennoria.wangxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class InstantRunTest {
  /** A patch as Instant Run hands it in: records each descriptor and answers init$args with initArgs. */
  private static class Patch implements IncrementalChange {
    final List<String> calls = new ArrayList<>();
    final Object[] initArgs;

    Patch(Object... initArgs) {
      this.initArgs = initArgs;
    }

    @Override
    public Object access$dispatch(String id, Object... args) {
      calls.add(id);
      // An init$args answer is the superclass constructor descriptor followed by its arguments;
      // every other call gets null.
      return id.startsWith("init$args") ? initArgs : null;
    }
  }

  @After
  public void unpatch() {
    // $change is static, so a patch left in place would reroute these classes in every later test.
    myUpdateService$DownloadTask$1.$change = null;
    BuildConfig.$change = null;
  }

  @Test
  public void callbackGoesThroughPatch() {
    // The answer picks RequestCallBack's (int, Object) constructor with 300 and tag, which the
    // getRate and getUserTag asserts below read back.
    Patch patch = new Patch("com/lidroid/xutils/http/callback/RequestCallBack.(ILjava/lang/Object;)V", 300, "tag");
    myUpdateService$DownloadTask$1.$change = patch;
    // A null task is enough because, with the patch set, the constructor body is dispatched to the
    // patch too.
    myUpdateService$DownloadTask$1 callback = new myUpdateService$DownloadTask$1(null);
    callback.onStart();
    callback.onLoading(2048, 2048, false);
    callback.onSuccess(null);
    callback.onFailure(null, "error");
    assertEquals(300, callback.getRate());
    assertEquals("tag", callback.getUserTag());
    // The two constructor steps, init$args then init$body, come before the four callback calls, in
    // the order they were made.
    assertEquals(List.of("init$args.([Ljava/lang/Object;Lcom/fennoria/wangxia/myUpdateService$DownloadTask;)Ljava/lang/Object;",
        "init$body.(Lcom/fennoria/wangxia/myUpdateService$DownloadTask$1;Lcom/fennoria/wangxia/myUpdateService$DownloadTask;)V",
        "onStart.()V", "onLoading.(JJZ)V", "onSuccess.(Lcom/lidroid/xutils/http/ResponseInfo;)V",
        "onFailure.(Lcom/lidroid/xutils/exception/HttpException;Ljava/lang/String;)V"), patch.calls);
  }

  @Test
  public void callbackAccessSuper() {
    myUpdateService$DownloadTask$1 callback = new myUpdateService$DownloadTask$1(null);
    myUpdateService$DownloadTask$1.access$super(callback, "setRate.(I)V", 50);
    // setRate and getRate reach RequestCallBack's own field, and hashCode and equals reach
    // Object's identity versions.
    assertEquals(50, myUpdateService$DownloadTask$1.access$super(callback, "getRate.()I"));
    assertEquals(System.identityHashCode(callback), myUpdateService$DownloadTask$1.access$super(callback, "hashCode.()I"));
    assertEquals(true, myUpdateService$DownloadTask$1.access$super(callback, "equals.(Ljava/lang/Object;)Z", callback));
    // RequestCallBack has no run method, so no super call matches this descriptor.
    assertThrows(InstantReloadException.class, () -> myUpdateService$DownloadTask$1.access$super(callback, "run.()V"));
  }

  @Test
  public void buildConfigGoesThroughPatch() {
    BuildConfig config = new BuildConfig();
    assertEquals(System.identityHashCode(config), BuildConfig.access$super(config, "hashCode.()I"));
    assertEquals(false, BuildConfig.access$super(config, "equals.(Ljava/lang/Object;)Z", new Object()));
    assertEquals(config.toString(), BuildConfig.access$super(config, "toString.()Ljava/lang/String;"));
    assertThrows(InstantReloadException.class, () -> BuildConfig.access$super(config, "run.()V"));
    Patch patch = new Patch("java/lang/Object.()V");
    BuildConfig.$change = patch;
    // The patch's descriptor selects Object's no-argument constructor for the init$args step.
    new BuildConfig();
    assertEquals(List.of("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", "init$body.(Lcom/fennoria/wangxia/BuildConfig;)V"), patch.calls);
  }

  @Test
  public void ownConstructorDescriptorsAreTaken() {
    myUpdateService.DownloadTask task = new myUpdateService.DownloadTask(null, null, "Demo", null, null, 1);
    // Passing the class's own constructor descriptor in the Object[] form runs the normal body, so
    // this$1 ends up as the given task.
    assertSame(task, new myUpdateService$DownloadTask$1(new Object[] {"com/fennoria/wangxia/myUpdateService$DownloadTask$1.(Lcom/fennoria/wangxia/myUpdateService$DownloadTask;)V", task}, null).this$1);
    // BuildConfig must accept its own no-argument descriptor without throwing.
    new BuildConfig(new Object[] {"com/fennoria/wangxia/BuildConfig.()V"}, null);
  }
}
