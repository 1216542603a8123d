/*
 * Launches the app through its launcher intent against a seeded stub backend and checks what the
 * splash does. It covers the consent dialog on first run, the first-run init, and the hand-off to
 * MainActivity. It also covers the self-served open-screen ad: its skip button, and its details
 * link opening a web page. Screens finds views and started activities, StubBackend serves the
 * seeded data and drives the looper until a condition holds or the time runs out. The first-run
 * flag lives in StorageUtil under FIRST_KEY.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.AppUtils;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D01 program start: the launcher's splash, the first-run consent, the first-run init, the open-screen ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D01StartTest {
  /**
   * Read with a default of true, so a missing key counts as a first launch. Agreeing writes false.
   */
  private static final String FIRST_KEY = "mmkv_first_key";
  /** No platform for the open screen: the splash counts down to main. */
  private static final String NO_AD = "{\"ad_platforms\": [], \"ads\": []}";
  /**
   * One self ad for the open screen with a 3 s display time and an image path. The outside-page
   * test rewrites ad_type and ad_url by plain string replacement, so those fragments must stay
   * spelled exactly as here.
   */
  private static final String OWN_AD = "{\"ad_platforms\": [{\"position\": \"open_screen\", \"type\": \"self\"}],"
      + " \"ads\": [{\"position\": \"open_screen\", \"ad_id\": 7, \"ad_status\": 1, \"ad_type\": 9,"
      + " \"ad_img\": \"uploads/ad/d01.png\", \"ad_url\": \"\", \"ad_time\": 3}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    Screens.clearStore();
  }

  @Test
  public void firstLaunchAgreeStoresChoiceRunsInitAndOpensMain() {
    StubBackend.seed(NO_AD);
    Activity splash = launchStart();
    View agree = await("tv_agree");
    assertNotNull("consent dialog", agree);
    assertNotNull(Screens.find("tv_disagree"));
    // Consent must come before init, so the init marks are checked while the dialog is still up.
    assertFalse("no init before consent", initRan());

    agree.performClick();
    // False can only come from a stored value, since the default passed is true.
    assertFalse(StorageUtil.INSTANCE.getBoolean(FIRST_KEY, true));
    assertTrue("first-run init", initRan());
    assertMainStarted(splash, 5000);
    assertNull("dialog gone", Screens.find("tv_agree"));
  }

  @Test
  public void declineClosesTheApp() {
    StubBackend.seed(NO_AD);
    Activity splash = launchStart();
    await("tv_disagree").performClick();
    assertTrue(splash.isFinishing());
    // Still true means the decline wrote nothing, or wrote the first-run value again.
    assertTrue("choice not stored", StorageUtil.INSTANCE.getBoolean(FIRST_KEY, true));
    // A condition that is never met just runs the looper for the full 3 s, giving a delayed start
    // time to happen before the test checks that nothing started.
    StubBackend.idleUntil(() -> false, 3000);
    assertNull("nothing started", Screens.nextStartedActivity());
    assertFalse(initRan());
  }

  @Test
  public void laterLaunchShowsNoDialogRunsInitAndOpensMain() {
    StorageUtil.INSTANCE.put(FIRST_KEY, false);
    StubBackend.seed(NO_AD);
    Activity splash = launchStart();
    assertTrue("first-run init", initRan());
    assertMainStarted(splash, 5000);
    assertNull("no consent dialog", Screens.find("tv_agree"));
  }

  @Test
  public void openScreenAdShowsImageAndSkipOpensMain() {
    StorageUtil.INSTANCE.put(FIRST_KEY, false);
    StubBackend.seed(OWN_AD);
    Activity splash = launchStart();
    assertNull("no skip before the ad", Screens.find("skip_tv"));
    // The image is fetched from the backend under image/ followed by the ad's ad_img path, so this
    // request shows the ad was loaded.
    assertTrue("ad image asked for", StubBackend.awaitRequest("image/uploads/ad/d01.png", 3000));
    assertNotNull("ad image shown", Screens.find("screen_iv"));
    View skip = Screens.find("skip_tv");
    assertNotNull("skip shown", skip);

    skip.performClick();
    // The 1 s limit is shorter than the ad's 3 s ad_time, so MainActivity must come from the skip
    // and not from the countdown ending.
    assertMainStarted(splash, 1000);
  }

  @Test
  public void openScreenAdToAnOutsidePageOpensItWithoutTheUserToken() {
    StorageUtil.INSTANCE.put(FIRST_KEY, false);
    // A token is stored so the web page's URL can be checked to carry the ad URL unchanged,
    // without the token.
    StorageUtil.INSTANCE.put("user_token_key", "tok9");
    StubBackend.seed(OWN_AD.replace("\"ad_type\": 9", "\"ad_type\": 0").replace("\"ad_url\": \"\"", "\"ad_url\": \"https://news.example.org/event\""));
    launchStart();
    await("skip_details_tv").performClick();
    Intent[] web = {null};
    // The one-element array carries the intent out of the lambda. Each poll takes the next started
    // intent, and polling goes on until one targets a class ending in .WebViewActivity.
    StubBackend.idleUntil(() -> (web[0] = Screens.nextStartedActivity()) != null
        && web[0].getComponent().getClassName().endsWith(".WebViewActivity"), 5000);
    assertNotNull("the ad's page opened", web[0]);
    assertEquals("https://news.example.org/event", web[0].getStringExtra("mUrl"));
  }

  /** Each launch a new process: AppUtils keeps the last test's Application in a static; ARouter stays initialized with it. */

  private Activity launchStart() {
    // Starting from the package's launch intent makes the manifest's launcher activity the one
    // that opens.
    return Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  private static View await(String id) {
    // Waits up to 2 s for the view, then returns it, or null if it never showed.
    StubBackend.idleUntil(() -> Screens.find(id) != null, 2000);
    return Screens.find(id);
  }

  /** The first-run init's marks: the read-aloud notification channel, the database opened with the app. */
  private boolean initRan() {
    // Both marks must hold: the read-aloud notification channel exists, and LitePal's context is
    // this test's application.
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    return nm.getNotificationChannel("channel_read_aloud") != null && LitePal.getContext() == app;
  }

  private static void assertMainStarted(Activity splash, long timeoutMs) {
    Intent[] started = {null};
    // Polls up to timeoutMs for the next started intent. The first one found must be MainActivity,
    // and the splash must be finishing.
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, timeoutMs);
    assertNotNull("an activity started", started[0]);
    assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    assertTrue("splash finishes", splash.isFinishing());
  }
}
