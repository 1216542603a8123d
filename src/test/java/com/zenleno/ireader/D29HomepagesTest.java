/*
 * Checks other users' homepages, an author page and the medal wall against a stub server seeded
 * with three users, with user 7 signed in and users 8 and 9 as the ones visited. Pages are opened
 * by ARouter path with the visited id in "mUserId", and the test polls until server data has
 * filled the views. Follow and block go through the title bar's right button, which opens a popup
 * whose entries are found by id across the screen. Their effect is read back from the stub
 * server's follows, blacklist and users tables, using user to find a user row by id and popupView
 * to wait until an entry shows its expected text.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.StateView;
import com.dalrevex.modulemy.ui.activity.AuthorIndexActivity;
import com.dalrevex.modulemy.ui.activity.HonorMedalIndexActivity;
import com.dalrevex.modulemy.ui.activity.UserIndexActivity;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D29 homepages, follow, block, medals: pages show the server's data (an author's works among them); follow and block change the server's tables; the medal wall lists the user's medals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D29HomepagesTest {
  /**
   * User 8 has one follower (user 9), novel 101 on its shelf, medals 1 and 2 and a fan title;
   * author 30 is user 8 with novel 100 as its only work; user 9 has shelf and booklist privacy set
   * to 1.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": ["
      + "  {\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"token\": \"tk7\"},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_exp_level\": \"LV5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"评论家\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"shelf_privacy_set\": 1, \"booklist_privacy_set\": 1}],"
      + " \"authors\": [{\"author_id\": 30, \"user_id\": 8, \"author_nickname\": \"写书人\", \"author_info\": \"十年一剑\","
      + "  \"level\": \"大神作家\", \"days\": 365, \"wordersum\": 1200000, \"fans_number\": 88.0, \"user_head\": \"\"}],"
      + " \"novels\": [{\"novel_id\": 100, \"novel_name\": \"剑来\", \"novel_author\": \"写书人\", \"novel_info\": \"\", \"novel_tags\": \"仙侠\", \"author_id\": 30},"
      + "  {\"novel_id\": 101, \"novel_name\": \"别人的书\", \"novel_author\": \"甲\", \"novel_info\": \"\", \"novel_tags\": \"都市\", \"author_id\": 31}],"
      + " \"bookshelf\": [{\"coll_id\": 1, \"user_id\": 8, \"novel_id\": 101, \"group_id\": 0}],"
      + " \"follows\": [{\"user_id\": 9, \"to_user_id\": 8}], \"blacklist\": [],"
      + " \"medals\": [{\"id\": 1, \"name\": \"书评达人\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"},"
      + "  {\"id\": 2, \"name\": \"十年书友\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"},"
      + "  {\"id\": 3, \"name\": \"新人\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"}],"
      + " \"user_medals\": [{\"user_id\": 8, \"medal_id\": 1}, {\"user_id\": 8, \"medal_id\": 2}, {\"user_id\": 9, \"medal_id\": 3}],"
      + " \"author_medals\": [],"
      + " \"fan_titles\": [{\"id\": 1, \"user_id\": 8, \"fanslevel\": 3, \"fanslevelname\": \"护法\", \"fans_exp\": 500, \"title\": \"剑来\", \"type\": \"novel\"},"
      + "  {\"id\": 2, \"user_id\": 9, \"fanslevel\": 1, \"fanslevelname\": \"书童\", \"fans_exp\": 10, \"title\": \"别人的书\", \"type\": \"novel\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    // Every test runs as user 7 through that user's token.
    Screens.signIn("tk7");
  }

  @Test
  public void userHomepageFollowAndBlockChangeTheServer() {
    // The second argument is the activity class the route is expected to open.
    Activity page = Screens.open(ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", 8), UserIndexActivity.class);
    TextView name = page.findViewById(Screens.id("user_name_tv"));
    assertTrue("the server's user", StubBackend.idleUntil(() -> "写书人".equals(String.valueOf(name.getText())), 5000));
    // The fan count of 1 comes from the single seeded follow of user 8, and the level comes from
    // user 8's user_exp_level.
    assertEquals("粉丝1 | 经验等级 LV5", String.valueOf(((TextView) page.findViewById(Screens.id("attention_desc_tv"))).getText()));
    View root = page.getWindow().getDecorView();
    // Tapping the shelf tab loads user 8's bookshelf, whose only book is novel 101.
    Screens.text(root, "书架").performClick();
    assertTrue("the user's shelf", StubBackend.idleUntil(() -> Screens.text(root, "别人的书") != null, 5000));

    CommonTitleBarView bar = page.findViewById(Screens.id("barView"));
    // The right image button opens the popup that holds follow and block.
    bar.mRightIbtn.performClick();
    TextView follow = (TextView) popupView("attention_tv", "关注TA");
    follow.performClick();
    // The follows table grows from 1 row to 2 when user 7 follows user 8.
    assertTrue("followed on the server", StubBackend.idleUntil(() -> StubBackend.table("follows").size() == 2, 5000));
    // User 8's fans_count of 2 counts user 9's seeded follow plus the new one; user 7 now follows
    // one user.
    assertEquals(2, user(8).get("fans_count").getAsInt());
    assertEquals(1, user(7).get("follow_count").getAsInt());

    bar.mRightIbtn.performClick();
    // The popup is opened again, this time for the block entry.
    popupView("add_black_tv", "拉黑TA").performClick();
    assertTrue("blocked on the server", StubBackend.idleUntil(() -> StubBackend.table("blacklist").size() == 1, 5000));
    // The only blacklist row must target user 8.
    assertEquals(8, StubBackend.table("blacklist").get(0).getAsJsonObject().get("to_user_id").getAsInt());

    // a user whose shelf is private: the tip under the lock picture
    View locked = Screens.open(ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", 9), UserIndexActivity.class).getWindow().getDecorView();
    // User 9 has shelf privacy on, so the shelf tab shows a tip instead of books.
    Screens.text(locked, "书架").performClick();
    assertTrue("the shelf's privacy tip", StubBackend.idleUntil(() -> Screens.text(locked, "已开启书架隐私") != null, 5000));
    // The tip's parent is the StateView; its icon must come from the lock mipmap, which
    // Robolectric's drawable shadow reports through getCreatedFromResId.
    StateView state = (StateView) Screens.text(locked, "已开启书架隐私").getParent();
    assertEquals(com.dalrevex.modulecommon.R.mipmap.icon_shell_lock, Shadows.shadowOf(state.getIconView().getDrawable()).getCreatedFromResId());
    Screens.text(locked, "书单").performClick();
    assertTrue("the lists' privacy tip", StubBackend.idleUntil(() -> Screens.text(locked, "已开启书单隐私") != null, 5000));
  }

  @Test
  public void authorHomepageShowsTheAuthor() {
    // The author page takes user id 8 and shows author 30, who belongs to that user.
    Activity page = Screens.open(ARouter.getInstance().build("/my/activity/author_index").withInt("mUserId", 8), AuthorIndexActivity.class);
    TextView info = page.findViewById(Screens.id("author_info_tv"));
    assertTrue("the server's author", StubBackend.idleUntil(() -> "十年一剑".equals(String.valueOf(info.getText())), 5000));
    assertEquals("大神作家", String.valueOf(((TextView) page.findViewById(Screens.id("level_tv"))).getText()));
    assertTrue(String.valueOf(((TextView) page.findViewById(Screens.id("day_tv"))).getText()).startsWith("365"));
    // its works tab, the first page under the tabs
    View works = page.findViewById(Screens.id("viewpager2"));
    // The height check makes sure the work's row is laid out, not only inflated.
    assertTrue("the author's works", StubBackend.idleUntil(() -> Screens.text(works, "剑来") != null && Screens.text(works, "剑来").getHeight() > 0, 5000));
    // Novel 101 belongs to author 31, so it must not be listed.
    assertNull(Screens.text(works, "别人的书"));
  }

  @Test
  public void medalWallListsTheUsersMedals() {
    Activity wall = Screens.open(ARouter.getInstance().build("/my/activity/honor_medal_index").withInt("mUserId", 8), HonorMedalIndexActivity.class);
    View root = wall.getWindow().getDecorView();
    assertTrue("medals listed", StubBackend.idleUntil(() -> Screens.text(root, "书评达人") != null && Screens.text(root, "十年书友") != null, 5000));
    // Medal 3 belongs only to user 9.
    assertNull("another user's medal", Screens.text(root, "新人"));
    // the titles tab: the user's fan titles by level
    Screens.text(root, "头衔").performClick();
    // The fan title's book name is shown inside book-title brackets.
    assertTrue("fan titles", StubBackend.idleUntil(() -> Screens.text(root, "《剑来》") != null, 5000));
  }

  private JsonObject user(int id) {
    // A linear scan of the users table; a missing id fails the test with an AssertionError.
    for (com.google.gson.JsonElement e : StubBackend.table("users")) {
      if (e.getAsJsonObject().get("user_id").getAsInt() == id) return e.getAsJsonObject();
    }
    throw new AssertionError("no user " + id);
  }

  /** The popup's view once it shows the given text. */
  private View popupView(String idName, String text) {
    assertTrue(idName + " shows " + text, StubBackend.idleUntil(() -> {
      View v = Screens.find(idName);
      return v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()));
    }, 5000));
    // The view is looked up again after the wait because the lambda does not return it.
    return Screens.find(idName);
  }
}
