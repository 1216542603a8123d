/*
 * Checks the signed-in user's follow and fan lists, hosted as fragments through Screens.host, and
 * the bookmark tab of the collections, all against a seeded stub server. The token is stored
 * directly before each test, and mType picks the list: 1 for the users user 7 follows, 2 for the
 * users who follow user 7. Unfollowing is checked both in the server's tables and in the row's
 * button text.
 */
package com.zenleno.ireader;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonArray;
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

/** D30 follows and collections: the follow list pages through the server's records; unfollowing removes it on the server; the bookmarks tab lists the marked books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D30FollowsTest {
  /**
   * User 7 follows users 8 and 9 and is followed by user 10; user 7 marks novel 100 twice and the
   * one audio episode once, while user 10's marks must not count.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": ["
      + "  {\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"follow_count\": 2, \"fans_count\": 0},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\", \"novel_number\": 3, \"fans_number\": 10, \"fans_count\": 1},"
      + "  {\"user_id\": 9, \"user_nickname\": \"评论家\", \"user_head\": \"\", \"novel_number\": 0, \"fans_number\": 2, \"fans_count\": 1},"
      + "  {\"user_id\": 10, \"user_nickname\": \"路人\", \"user_head\": \"\"}],"
      + " \"follows\": [{\"user_id\": 7, \"to_user_id\": 8}, {\"user_id\": 7, \"to_user_id\": 9}, {\"user_id\": 10, \"to_user_id\": 7}],"
      + " \"blacklist\": [],"
      + " \"novels\": [{\"novel_id\": 100, \"novel_name\": \"剑来\", \"novel_cover\": \"\"}],"
      + " \"novel_marks\": [{\"id\": 1, \"user_id\": 7, \"novel_id\": 100}, {\"id\": 2, \"user_id\": 7, \"novel_id\": 100},"
      + "  {\"id\": 3, \"user_id\": 10, \"novel_id\": 100}],"
      + " \"listens\": [{\"id\": 21, \"title\": \"有声剑来\", \"cover\": \"\"}], \"listen_episodes\": [{\"id\": 5, \"listen_id\": 21, \"title\": \"第1集\"}],"
      + " \"listen_marks\": [{\"id\": 1, \"user_id\": 7, \"episode_id\": 5}, {\"id\": 2, \"user_id\": 10, \"episode_id\": 5}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void followListShowsTheServersFollowsAndUnfollowRemovesOne() {
    View list = Screens.host(ARouter.getInstance().build("/my/fragment/user_list").withInt("mType", 1));
    assertTrue("follows listed", StubBackend.idleUntil(() -> Screens.text(list, "写书人") != null && Screens.text(list, "评论家") != null, 5000));
    // User 10 follows user 7 but is not followed back, so it is absent from this list.
    assertTrue(Screens.text(list, "路人") == null);
    // The list must have asked the server for its first page.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/my/follow/list") && r.contains("page=1")));

    // the row's button: followed -> unfollow
    View row = Screens.rowOf(Screens.text(list, "写书人"));
    TextView button = row.findViewById(Screens.id("attention_tv"));
    assertEquals("已关注", String.valueOf(button.getText()));
    button.performClick();
    // Removing the 7-to-8 row leaves 2 of the 3 seeded follows.
    assertTrue("unfollowed on the server", StubBackend.idleUntil(() -> follows().size() == 2, 5000));
    // The name is found again on each poll because the row may have been rebound.
    assertTrue("the row shows it", StubBackend.idleUntil(() -> {
      View now = Screens.text(list, "写书人");
      return now != null && "+关注".equals(String.valueOf(((TextView) Screens.rowOf(now).findViewById(Screens.id("attention_tv"))).getText()));
    }, 3000));
    // users[0] is user 7 and users[1] is user 8: follow_count drops from 2 to 1 and fans_count
    // from 1 to 0.
    assertEquals(1, StubBackend.table("users").get(0).getAsJsonObject().get("follow_count").getAsInt());
    assertEquals(0, StubBackend.table("users").get(1).getAsJsonObject().get("fans_count").getAsInt());

    // the bookmarks tab: a row a book the user marked, with the count
    View marks = Screens.host(ARouter.getInstance().build("/novel/fragment/my_collection_mark"));
    assertTrue("marked book", StubBackend.idleUntil(() -> Screens.text(marks, "剑来") != null, 5000));
    // User 7's two marks on the same book make one row with a count of 2.
    assertNotNull(Screens.text(marks, "2书签"));
    // The audio tab lists user 7's single mark on episode 5 of audiobook 21, so its count is 1.
    marks.findViewById(Screens.id("listen_rbtn")).performClick();
    assertTrue("marked audiobook", StubBackend.idleUntil(() -> Screens.text(marks, "有声剑来") != null && Screens.text(marks, "1书签") != null, 5000));
  }

  @Test
  public void fanListShowsWhoFollows() {
    View list = Screens.host(ARouter.getInstance().build("/my/fragment/user_list").withInt("mType", 2));
    assertTrue("fan listed", StubBackend.idleUntil(() -> Screens.text(list, "路人") != null, 5000));
    // User 8 is followed by user 7 but does not follow back, so only user 10 appears.
    assertTrue(Screens.text(list, "写书人") == null);
  }

  private static JsonArray follows() {
    return StubBackend.table("follows");
  }
}
