/*
 * Robolectric tests of the start flow under MyApplication. OlderStart.seed sets the backend data
 * and, through its boolean, a first run (true) or a later one (false). OlderStart.splash opens the
 * splash, and OlderStart.next waits for the activity it hands over to. The tests check that no
 * request leaves before consent, and that agreeing or refusing is kept under Hawk's "isInit" key.
 * They also check that a later run fetches the ad config, shows a self-served ad and serves its
 * image before MainActivity, and that the welcome route leads to the login screen.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libservice.ui.activity.LoginNewActivity;
import com.zenleno.libservice.ui.activity.WelcomeActivity;

import config.ImageConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

/** Z01 the older version's start: splash, consent on first run, the ad config and a self-served ad, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z01StartTest {
  /**
   * No ad platform and no ads, so the splash has nothing to show and moves straight on.
   */
  private static final String NO_AD = "{\"ad_platforms\": [], \"ads\": []}";
  /**
   * One self-served open_screen platform and one matching ad with ad_time 3; the test waits that
   * time out before expecting MainActivity.
   */
  private static final String OWN_AD = "{\"ad_platforms\": [{\"position\": \"open_screen\", \"type\": \"self\"}],"
      + " \"ads\": [{\"position\": \"open_screen\", \"ad_id\": 5, \"ad_status\": 1, \"ad_type\": 2,"
      + " \"ad_img\": \"uploads/ad/open_screen.png\", \"ad_url\": \"\", \"ad_time\": 3}]}";

  @Test
  public void firstRunAsksConsentThenGoesToMain() {
    OlderStart.seed(NO_AD, true);
    Activity splash = OlderStart.splash();
    View agree = Screens.find("tv_agree");
    assertNotNull("consent dialog", agree);
    assertTrue("nothing asked before consent", StubBackend.requests().isEmpty());

    agree.performClick();
    // With a default of true, this reads false only if agreeing stored false under isInit.
    assertFalse("consent kept", Hawk.get("isInit", true));
    // Consent unlocks the network: the ad platform request is expected only after the click.
    assertTrue(StubBackend.awaitRequest("api/getAdPlatformType", 5000));
    Activity main = OlderStart.next(5000);
    assertEquals(MainActivity.class, main.getClass());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void laterRunSkipsConsentAndShowsTheOwnAdUntilItsTimeIsUp() throws Exception {
    OlderStart.seed(OWN_AD, false);
    Activity splash = OlderStart.splash();
    assertNull("no consent dialog", Screens.find("tv_agree"));
    assertTrue(StubBackend.awaitRequest("api/getOpenScreenAd", 5000));
    assertTrue("the ad shows", StubBackend.idleUntil(() -> Screens.view(splash, "skip_tv").getVisibility() == View.VISIBLE, 3000));
    Rect skip = new Rect(), details = new Rect();
    // getGlobalVisibleRect returns false for a view not visible on screen, so the chain also fails
    // if either button is hidden, not only if they overlap.
    assertTrue("跳过 clear of 查看详情", Screens.view(splash, "skip_tv").getGlobalVisibleRect(skip)
        && Screens.view(splash, "skip_details_tv").getGlobalVisibleRect(details) && !Rect.intersects(skip, details));
    // its image, asked at the server root as the older app's image host has it, is served
    assertTrue(StubBackend.awaitRequest("uploads/ad/open_screen.png", 3000));
    // Fetches the same path at ImageConfig.baseUrl to confirm the backend answers 200 for the
    // image the app asked for.
    assertEquals(200, ((HttpURLConnection) new URL(ImageConfig.baseUrl + "uploads/ad/open_screen.png").openConnection()).getResponseCode());
    assertNull("still on the ad", Screens.nextStartedActivity());
    // 8000 ms leaves room for the ad's time to run out before MainActivity opens.
    assertEquals(MainActivity.class, OlderStart.next(8000).getClass());
  }

  @Test
  public void declineClosesTheSplash() {
    OlderStart.seed(NO_AD, true);
    Activity splash = OlderStart.splash();
    Screens.find("tv_disagree").performClick();
    assertTrue(splash.isFinishing());
    // Declining leaves isInit at its default true, so the dialog will be shown again.
    assertTrue("asked again next time", Hawk.get("isInit", true));
    StubBackend.idleUntil(() -> false, 1000);
    assertNull("nothing opens", Screens.nextStartedActivity());
  }

  @Test
  public void welcomeAgreedWithThePhonePermissionHeldGoesToLogin() {
    OlderStart.seed(NO_AD, false);
    // With the permission already held, agreeing is expected to lead straight to LoginNewActivity.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    Screens.open(ARouter.getInstance().build("/service/welcome"), WelcomeActivity.class);
    // The dialog appears after the welcome screen's own start-up, so it is polled for.
    assertTrue("consent dialog", StubBackend.idleUntil(() -> Screens.find("tv_agree") != null, 3000));
    Screens.find("tv_agree").performClick();
    Screens.opened(LoginNewActivity.class);
  }
}
