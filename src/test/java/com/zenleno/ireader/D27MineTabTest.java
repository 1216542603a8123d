package com.zenleno.ireader;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulemy.ui.activity.ExpActivity;
import com.dalrevex.modulemy.ui.activity.LoginActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D27 mine tab: the start, the tab's route for the skin, the signed-in user's data from the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D27MineTabTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_password\": \"secret7\","
      + "  \"user_nickname\": \"老读者\", \"user_head\": \"uploads/head/7.png\", \"avatar_frame_image\": \"\", \"user_gold2\": \"88\","
      + "  \"ticket_month\": 2, \"ticket_rec\": 5, \"user_exp\": 750, \"like_set_status\": true,"
      + "  \"token\": \"tk7\"}],"
      + " \"user_levels\": [{\"userlevelorder\": 2, \"userlevel\": \"学徒\", \"userlevel_end\": 500},"
      + "  {\"userlevelorder\": 3, \"userlevel\": \"书童\", \"userlevel_end\": 1000}, {\"userlevelorder\": 4, \"userlevel\": \"秀才\", \"userlevel_end\": 2000}],"
      + " \"messages\": [{\"id\": 1, \"user_id\": 7, \"is_read\": 0}, {\"id\": 2, \"user_id\": 7, \"is_read\": 1},"
      + "  {\"id\": 3, \"user_id\": 8, \"is_read\": 0}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // utilcode keeps the Application it first saw (its activity list finishes screens): this test's one
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    // the start: splash, first-run init (the request headers), main
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
  }

  @Test
  public void signedInShowsNameBalanceCountsAndUnreadFromTheServer() {
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    View tab = showMineTab();
    assertTrue("name shown", StubBackend.idleUntil(() -> "老读者".equals(text(tab, "name_tv")), 5000));
    assertTrue("balance", text(tab, "book_gold_tv").startsWith("88"));
    assertTrue("month tickets", text(tab, "month_ticket_tv").startsWith("2"));
    assertTrue("recommend tickets", text(tab, "recommend_ticket_tv").startsWith("5"));
    assertEquals("LV.3", text(tab, "user_level_tv"));
    assertEquals("书童", text(tab, "user_level_title_tv"));
    assertTrue("avatar asked for", StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.contains("uploads/head/7.png")), 5000));
    assertTrue("unread count", StubBackend.idleUntil(() -> "1".equals(text(tab, "message_count_tv")), 5000));
  }

  @Test
  public void signedOutOffersLogin() {
    View tab = showMineTab();
    assertTrue("profile asked for", StubBackend.awaitRequest("api/getUserInfo", 5000));
    StubBackend.idleUntil(() -> false, 500);
    while (Screens.nextStartedActivity() != null) {
      // the failed profile request (401) already sends the user to the login screen
    }
    tab.findViewById(id("name_tv")).performClick();
    Intent[] started = {null};
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("tapping the name opens a screen", started[0]);
    assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
  }

  @Test
  public void levelOpensExperienceFromTheServer() {
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    View tab = showMineTab();
    assertTrue("level shown", StubBackend.idleUntil(() -> "LV.3".equals(text(tab, "user_level_tv")), 5000));
    tab.findViewById(id("user_level_tv")).performClick();
    View exp = Screens.opened(ExpActivity.class).getWindow().getDecorView();
    assertEquals("书童", text(exp, "tv_level"));
    assertEquals("现有750经验值\r\n还差250经验值升级秀才", text(exp, "tv_exp"));
    assertEquals("累计达到 1000 经验值", text(exp, "tv_condition"));
  }

  /** The mine tab as MainActivity picks it: the route for the current skin, in a host activity. */
  private View showMineTab() {
    String skin = SkinUtils.INSTANCE.getSkinName();
    String path = "yd".equals(skin) ? "/my/fragment/mine_yd" : "lh".equals(skin) ? "/my/fragment/mine_lh" : "/my/fragment/mine";
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    Fragment mine = (Fragment) ARouter.getInstance().build(path).navigation();
    assertNotNull("mine tab route " + path, mine);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), mine).commitNow();
    return box;
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }

  private String text(View root, String idName) {
    View v = root.findViewById(id(idName));
    return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
  }
}
