/*
 * Drives the app with Robolectric from its normal start to the main screen's fourth tab, and
 * checks that tab against a stub server seeded with one user, three level bands and three
 * messages. Most tests store a token under "user_token_key" before calling showMineTab, and
 * whether that token is present decides signed-in or signed-out behaviour. Waiting goes through
 * StubBackend.idleUntil, which polls a condition until a timeout; a condition of false just idles
 * for the full time. Started activities are read one at a time from Screens.nextStartedActivity,
 * so tests empty that queue before a click whose result they check.
 */
package com.zenleno.ireader;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.dalrevex.modulemy.ui.activity.TreasureRedPacketActivity;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulemy.ui.activity.ExpActivity;
import com.dalrevex.modulemy.ui.activity.LoginActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D27 mine tab: the start, the main screen's mine tab, the signed-in user's data from the stub server, its menu rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D27MineTabTest {
  /**
   * Exp 750 is above the 500 band's end and within the band ending at 1000, so the user is level
   * order 3 with that band's title. Only message 1 is both user 7's and unread, which gives an
   * unread count of 1; message 3 belongs to user 8.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_password\": \"secret7\","
      + "  \"user_nickname\": \"老读者\", \"user_head\": \"uploads/head/7.png\", \"avatar_frame_image\": \"\", \"user_gold2\": \"88\","
      + "  \"ticket_month\": 2, \"ticket_rec\": 5, \"user_exp\": 750, \"like_set_status\": true,"
      + "  \"token\": \"tk7\"}],"
      + " \"user_levels\": [{\"userlevelorder\": 2, \"userlevel\": \"学徒\", \"userlevel_end\": 500},"
      + "  {\"userlevelorder\": 3, \"userlevel\": \"书童\", \"userlevel_end\": 1000}, {\"userlevelorder\": 4, \"userlevel\": \"秀才\", \"userlevel_end\": 2000}],"
      + " \"messages\": [{\"id\": 1, \"user_id\": 7, \"is_read\": 0}, {\"id\": 2, \"user_id\": 7, \"is_read\": 1},"
      + "  {\"id\": 3, \"user_id\": 8, \"is_read\": 0}]}";

  @Before
  public void setUp() {
    // the start: splash, first-run init (the request headers), main
    Screens.start(SEED);
  }

  @Test
  public void signedInShowsNameBalanceCountsAndUnreadFromTheServer() {
    // The token must be stored before the tab is shown so that the profile request goes out signed
    // in.
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    View tab = showMineTab();
    // The name arrives asynchronously, so this waits for it; the fields after it are read directly
    // because the same profile response fills them.
    assertTrue("name shown", StubBackend.idleUntil(() -> "老读者".equals(text(tab, "name_tv")), 5000));
    assertTrue("balance", text(tab, "book_gold_tv").startsWith("88"));
    assertTrue("month tickets", text(tab, "month_ticket_tv").startsWith("2"));
    assertTrue("recommend tickets", text(tab, "recommend_ticket_tv").startsWith("5"));
    assertEquals("LV.3", text(tab, "user_level_tv"));
    assertEquals("书童", text(tab, "user_level_title_tv"));
    // The seeded avatar path must appear in some request, which shows the head image load was
    // started.
    assertTrue("avatar asked for", StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.contains("uploads/head/7.png")), 5000));
    assertTrue("unread count", StubBackend.idleUntil(() -> "1".equals(text(tab, "message_count_tv")), 5000));
  }

  @Test
  public void aUserWithoutALevelShowsTheirData() {
    // Cuts the user_levels entry out of the seed: the first part ends after the users array and
    // its comma, and the second part starts at messages, so the JSON stays valid with no level
    // bands.
    StubBackend.seed(SEED.substring(0, SEED.indexOf(" \"user_levels\"")) + SEED.substring(SEED.indexOf(" \"messages\"")));
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    View tab = showMineTab();
    assertTrue("name shown", StubBackend.idleUntil(() -> "老读者".equals(text(tab, "name_tv")), 5000));
    // With no bands the level title is empty text, while the name is still shown.
    assertEquals("", text(tab, "user_level_title_tv"));
  }

  @Test
  public void signedOutOffersLogin() {
    View tab = showMineTab();
    // No token is stored here, so the profile request is expected to fail; the idle that follows
    // lets the resulting navigation finish before the queue is emptied.
    assertTrue("profile asked for", StubBackend.awaitRequest("api/getUserInfo", 5000));
    StubBackend.idleUntil(() -> false, 500);
    // Empties the started-activity queue so that the login screen the failure opened is not taken
    // for the one the tap opens.
    while (Screens.nextStartedActivity() != null) {
      // the failed profile request (401) already sends the user to the login screen
    }
    tab.findViewById(Screens.id("name_tv")).performClick();
    // A one-element array lets the lambda keep the intent it polled, because locals captured by a
    // lambda must be effectively final.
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
    tab.findViewById(Screens.id("user_level_tv")).performClick();
    View exp = Screens.opened(ExpActivity.class).getWindow().getDecorView();
    assertEquals("书童", text(exp, "tv_level"));
    assertEquals("现有750经验值\r\n还差250经验值升级秀才", text(exp, "tv_exp"));
    assertEquals("累计达到 1000 经验值", text(exp, "tv_condition"));
  }

  @Test
  public void menuRowsOpenTheirScreens() {
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    View tab = showMineTab();
    // Each pair is a row's visible title and the ARouter path it should open; null means the row
    // is expected to start TreasureRedPacketActivity, which is compared by class name.
    String[][] rows = {{"我发布的", "/my/activity/my_post_index"}, {"我的收藏", "/my/activity/my_collection_index"},
        {"关注粉丝", "/my/activity/my_attention_index"}, {"消费记录", "/my/activity/my_ticket_index"},
        {"浏览记录", "/novel/activity/history_index"}, {"勋章头衔", "/my/activity/honor_medal_index"},
        {"最新活动", "/my/activity/new_events"}, {"个人信息", "/my/activity/edit_user_index"},
        {"读者商城", "/mall/activity/mall_main"}, {"宝箱红包", null}, {"帮助指南", "/my/activity/my_guide"},
        {"意见反馈", "/my/activity/my_suggestion"}};
    for (String[] row : rows) {
      while (Screens.nextStartedActivity() != null) {
        // started by earlier rows or by the tab's own requests
      }
      TextView title = Screens.text(tab, row[0]);
      assertNotNull(row[0] + " shown", title);
      // The size check shows the row is laid out, not just present in the view tree.
      assertTrue(row[0] + " has a size", title.getWidth() > 0 && title.getHeight() > 0);
      title.performClick();
      Intent[] started = {null};
      StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, 3000);
      assertNotNull(row[0] + " opens a screen", started[0]);
      // Paths are resolved to class names through ARouter's route table, so the comparison uses
      // the same name the intent carries.
      String want = row[1] == null ? TreasureRedPacketActivity.class.getName() : destination(row[1]);
      assertEquals(row[0], want, started[0].getComponent().getClassName());
    }
  }

  @Test
  public void scrolledToItsEndTheLastRowLiesAboveTheBottomBar() {
    View tab = showMineTab();
    NestedScrollView scroll = Screens.find(tab, NestedScrollView.class);
    // Scrolls to the end and idles briefly so the scroll has settled before positions are read.
    scroll.fullScroll(View.FOCUS_DOWN);
    StubBackend.idleUntil(() -> false, 200);
    int[] row = new int[2];
    int[] bar = new int[2];
    TextView last = Screens.text(tab, "意见反馈");
    last.getLocationOnScreen(row);
    Screens.find("bottomNav").getLocationOnScreen(bar);
    // Both values are on-screen y coordinates, so the row's bottom (top plus height) must not pass
    // the top of the bar.
    assertTrue("意见反馈 ends at " + (row[1] + last.getHeight()) + ", the bar begins at " + bar[1], row[1] + last.getHeight() <= bar[1]);
  }

  /** The class a route names. */
  private static String destination(String path) {
    // LogisticsCenter.completion looks the path up in ARouter's route table and sets the
    // destination class that getDestination returns.
    Postcard card = ARouter.getInstance().build(path);
    LogisticsCenter.completion(card);
    return card.getDestination().getName();
  }

  /** The mine tab as the user reaches it: the main screen (as the splash opens it), its mine tab tapped. */
  private View showMineTab() {
    // Opens main through its route, the way the splash does, then takes the MainActivity that is
    // shown.
    ARouter.getInstance().build("/home/activity/main").navigation();
    FragmentActivity main = (FragmentActivity) Screens.opened(MainActivity.class);
    // The nav item is found by id name across the screen; the 200 ms idle lets the tab switch and
    // its fragment attach.
    Screens.find("navigation_mine_home").performClick();
    StubBackend.idleUntil(() -> false, 200);
    // FragmentStateAdapter tags its pages "f" + position: the mine tab is the fourth
    return main.getSupportFragmentManager().findFragmentByTag("f3").getView();
  }

  private String text(View root, String idName) {
    View v = root.findViewById(Screens.id(idName));
    // Gives null when the id is missing or the view is not a TextView, so a text check fails
    // instead of throwing; String.valueOf turns the CharSequence into a String.
    return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
  }
}
