package com.zenleno.ireader.testing;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The older version's (com.zenleno.*) start, for tests run with @Config(application = MyApplication.class). */
public final class OlderStart {
  private OlderStart() {
  }

  /** The server seeded with this, the app pointed at it; the consent given earlier unless firstRun. */
  public static void seed(String seed, boolean firstRun) {
    Application app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    if (!firstRun) Hawk.put("isInit", false);
    StubBackend.seed(seed);
    // ButterKnife takes the next click once a main-thread message of the last one has run: a test
    // that ended on a click left it unrun, and the next test's first click (a tab) was dropped
    try {
      Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Launches the start screen, /service/splash, through its route. */
  public static Activity splash() {
    Postcard card = ARouter.getInstance().build("/service/splash");
    LogisticsCenter.completion(card);
    return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), card.getDestination()));
  }

  /** The activity the app starts next (within timeoutMs), launched; fails if none. */
  public static Activity next(long timeoutMs) {
    Intent[] next = {null};
    StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, timeoutMs);
    assertNotNull("an activity started", next[0]);
    return Screens.launch(next[0]);
  }
}
