/*
 * Opens MainActivity through its route against a stub backend. It checks the four-tab pager, the
 * skin-dependent mine tab, and the update dialog, which appears only when the server's version is
 * above the app's versionCode of 1. It also checks the box socket: its login frame, the pushed
 * boxes landing in CommonBean.bannerList, and a box leaving after its save time. bannerList and
 * the skin are shared static state, so setUp and tearDown reset them around each test.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.bean.BoxBean;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulehome.ui.CommunityIndexFragment;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulehome.ui.RecommendIndexFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** D02 home shell: the four tabs and their switching, the update check, the box socket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D02HomeShellTest {
  /** The app's versionCode is 1 (manifest). */
  private static String seed(int serverVersion, String boxes) {
    // Builds the backend state: one version entry at serverVersion, with the update title "v" +
    // serverVersion + ".0". oss_prefix points at the stub backend and one stored apk object is
    // included so the update download has something to fetch. The boxes the socket pushes are
    // passed in.
    return "{\"versions\": [{\"android_version\": " + serverVersion + ", \"app_url\": \"file/apk/ireader.apk\","
        + " \"force_update\": 0, \"oss_prefix\": \"" + StubBackend.baseUrl() + "\", \"update_info\": \"fixes\","
        + " \"update_title\": \"v" + serverVersion + ".0\"}],"
        + " \"oss_objects\": [{\"key\": \"apk/ireader.apk\", \"content\": \"UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==\"}],"
        + " \"boxes\": " + boxes + "}";
  }

  /**
   * Two boxes, ids 31 and 32, each with a save time of 15, long enough to stay listed while the
   * test checks them.
   */
  private static final String TWO_BOXES = "[{\"type\": \"box\", \"box_id\": 31, \"save_time\": 15,"
      + " \"title\": \"Ann opened a box\", \"user_head\": \"uploads/ann.png\"},"
      + " {\"type\": \"box\", \"box_id\": 32, \"save_time\": 15, \"title\": \"Bo opened a box\","
      + " \"user_head\": \"uploads/bo.png\"}]";

  private Activity main;

  @Before
  public void setUp() {
    Screens.clearStore();
    // bannerList is static, so it is emptied so the size check below counts only this test's
    // boxes.
    CommonBean.bannerList.clear();
    // utilcodex starts from its manifest provider (UtilsFileProvider) on a device; Robolectric
    // creates no providers: the activity list ActivityUtils reads would stay the last test's
    Utils.init(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    if (main != null) main.finish(); // closes the box socket, stops the box countdown
    // The skin is reset to the default so a later test sees the default mine fragment.
    SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_ZHISHU);
  }

  @Test
  public void theSkinPicksTheMineTabsVariant() {
    StubBackend.seed(seed(1, "[]"));
    // The skin is set before launch so the tab pages are picked with it.
    SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_LH);
    main = launchMain();
    tap("navigation_mine_home");
    ViewPager2 pager = main.findViewById(com.dalrevex.modulehome.R.id.viewPager2);
    assertEquals("LHMyFragment", current(pager).getClass().getSimpleName());
  }

  @Test
  public void fourTabsShowAndSwitch() {
    StubBackend.seed(seed(1, "[]"));
    main = launchMain();
    ViewPager2 pager = main.findViewById(com.dalrevex.modulehome.R.id.viewPager2);
    // Positions as the taps below show: 0 shelf, 1 recommend, 2 community, 3 mine.
    assertEquals("four tabs", 4, pager.getAdapter().getItemCount());
    assertEquals("opens on recommend", 1, pager.getCurrentItem());
    assertTrue(shown(RecommendIndexFragment.class));

    tap("navigation_forum_home");
    assertEquals(2, pager.getCurrentItem());
    assertTrue("community shown", shown(CommunityIndexFragment.class));

    tap("navigation_mine_home");
    assertEquals(3, pager.getCurrentItem());
    assertEquals("mine of the default skin", "MyFragment", current(pager).getClass().getSimpleName());

    tap("navigation_shelf_home");
    assertEquals(0, pager.getCurrentItem());
    assertTrue(current(pager).isResumed());

    tap("navigation_recommend_home");
    assertEquals(1, pager.getCurrentItem());
    assertTrue(shown(RecommendIndexFragment.class));
  }

  @Test
  public void updateDialogWhenTheServerHasANewerVersion() {
    StubBackend.seed(seed(2, "[]"));
    main = launchMain();
    StubBackend.idleUntil(() -> Screens.find("update_btn") != null, 5000);
    assertNotNull("update dialog", Screens.find("update_btn"));
    assertEquals("v2.0", ((TextView) Screens.find("title_tv")).getText().toString());
    assertEquals("fixes", ((TextView) Screens.find("content_tv")).getText().toString());
    // 立即更新: the apk downloads from the server and its install starts (through utilcodex's file provider)
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the apk downloads to the app's external cache
    Screens.find("update_btn").performClick();
    Intent[] install = {null};
    // idleUntil returns whether the condition was met in time, so a missing install start fails
    // here.
    assertTrue("install started", StubBackend.idleUntil(() -> (install[0] = Screens.nextStartedActivity()) != null, 5000));
    assertEquals("application/vnd.android.package-archive", install[0].getType());
  }

  @Test
  public void noUpdateDialogWhenTheServerHasTheSameVersion() {
    StubBackend.seed(seed(1, "[]"));
    main = launchMain();
    // The test waits for the version request itself, then idles one more second so a late dialog
    // would have shown.
    assertTrue(StubBackend.awaitRequest("api/getVersionInfo", 5000));
    StubBackend.idleUntil(() -> Screens.find("update_btn") != null, 1000);
    assertNull("no update dialog", Screens.find("update_btn"));
  }

  @Test
  public void boxSocketLogsInAndPushedBoxesLandInTheBannerList() {
    StubBackend.seed(seed(1, TWO_BOXES));
    main = launchMain();
    assertTrue("both boxes arrived", StubBackend.idleUntil(() -> CommonBean.bannerList.size() == 2, 10000));
    List<BoxBean> boxes = CommonBean.bannerList;
    assertEquals(31, boxes.get(0).getBoxId());
    assertEquals(32, boxes.get(1).getBoxId());
    assertEquals(15, boxes.get(0).getSaveTime());

    JsonArray logins = StubBackend.table("box_logins");
    // Exactly one login frame is expected. Its recorded headers give the device type, the app
    // version name and an empty token, since no user is logged in.
    assertEquals("one login frame", 1, logins.size());
    JsonObject headers = logins.get(0).getAsJsonObject();
    assertEquals("android", headers.get("deviceType").getAsString());
    assertEquals("1.0.0", headers.get("appVersion").getAsString());
    assertEquals("no token before log-in", "", headers.get("token").getAsString());

    StubBackend.idleUntil(() -> Screens.find("content_tv") != null, 2000);
    assertEquals("the first box shows", "Ann opened a box", ((TextView) Screens.find("content_tv")).getText().toString());
  }

  /** A box with a saveTime of 1 s shows and then leaves: the list empties and the box view hides. */
  @Test
  public void aBoxWithAShortSaveTimeShowsThenLeaves() {
    StubBackend.seed(seed(1, "[{\"type\": \"box\", \"box_id\": 33, \"save_time\": 1,"
        + " \"title\": \"Cy opened a box\", \"user_head\": \"uploads/cy.png\"}]"));
    main = launchMain();
    assertTrue("the socket logged in", StubBackend.idleUntil(() -> StubBackend.table("box_logins").size() == 1, 10000));
    // The box's save time is 1 s. Idling 2.5 s past the login leaves it well past that time before
    // the list and view are checked.
    StubBackend.idleUntil(() -> false, 2500);
    assertTrue("the box left the list", CommonBean.bannerList.isEmpty());
    assertEquals(View.GONE, main.findViewById(com.dalrevex.modulecommon.R.id.box_cl).getVisibility());
  }

  /** Through the route, as the splash opens it. */
  private static Activity launchMain() {
    // The main screen is opened through the route the splash uses. The 300 ms idle lets the tabs
    // and their first page come up.
    ARouter.getInstance().build("/home/activity/main").navigation();
    Activity a = Screens.opened(MainActivity.class);
    StubBackend.idleUntil(() -> false, 300);
    return a;
  }

  private void tap(String menuItemId) {
    View item = Screens.find(menuItemId);
    assertNotNull(menuItemId, item);
    item.performClick();
    // A 200 ms idle after the click lets the pager switch and the fragment resume.
    StubBackend.idleUntil(() -> false, 200);
  }

  /**
   * Returns null if the fragment for the current position has not been created.
   */
  private Fragment current(ViewPager2 pager) {
    // FragmentStateAdapter tags its fragments "f" + item id (the position here)
    return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
        .findFragmentByTag("f" + pager.getCurrentItem());
  }

  private boolean shown(Class<? extends Fragment> type) {
    ViewPager2 pager = main.findViewById(com.dalrevex.modulehome.R.id.viewPager2);
    Fragment f = current(pager);
    // Counts as shown only if the fragment is of the given class, is resumed, and has a view that
    // is visible up through its parents.
    return type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown();
  }
}
