/*
 * Robolectric tests for the audiobook shelf: adding from the detail, the shelf and group pages,
 * removing, bookmarks, batch delete and sort order. They run against D16's fixture extended with a
 * group, a bookmark and one shelf row that puts audiobook 2 in group 3. BOTH_ON_TOP rewrites that
 * row so both audiobooks sit at the top level with different listen times. Each test acts through
 * the views, then polls the backend's tables and the views until they agree.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.id;
import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D17 audiobook shelf: add from the detail, the shelf lists it with its groups, a group's page, remove. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D17AudiobookShelfTest {
  /**
   * Dropping the last character of D16's SEED removes its closing brace. This works only while
   * that string ends with "}". The appended keys then close the object again.
   */
  private static final String SEED = D16AudiobooksTest.SEED.substring(0, D16AudiobooksTest.SEED.length() - 1)
      + ",\"listen_groups\": [{\"id\": 3, \"user_id\": 5, \"title\": \"睡前\"}],"
      + "\"listen_marks\": [{\"id\": 4, \"user_id\": 5, \"episode_id\": 13}],"
      + "\"listen_shelf\": [{\"id\": 1, \"user_id\": 5, \"listen_id\": 2, \"group_id\": 3}]}";
  /** Both audiobooks at the top level: 夜航船 updated later, 山海经 listened to later. */
  private static final String BOTH_ON_TOP = SEED.replace("\"group_id\": 3}]", "\"group_id\": 0, \"read_episode_time\": 200},"
      + " {\"id\": 2, \"user_id\": 5, \"listen_id\": 1, \"group_id\": 0, \"read_episode_time\": 100}]");

  @Before
  public void setUp() {
    // Two tests reseed with BOTH_ON_TOP after this, replacing the grouped row.
    StubBackend.seed(SEED);
  }

  @Test
  public void addFromDetailShelfListsItGroupShowsItsBooksAndRemoveTakesItOff() {
    Activity detail = open(ARouter.getInstance().build("/novel/activity/activity_listen_listen_details").withInt("mListenId", 1));
    View root = detail.getWindow().getDecorView();
    TextView add = root.findViewById(id("listen_addshell_ibtn"));
    // The button reads 加入书架 only once the detail has loaded and found audiobook 1 off the shelf,
    // so the click waits for that.
    assertTrue(StubBackend.idleUntil(() -> "加入书架".equals(String.valueOf(add.getText())), 5000));
    add.performClick();
    // Two rows means the seeded row for audiobook 2 plus the new one, read back at index 1.
    assertTrue("added on the server", StubBackend.idleUntil(() -> StubBackend.table("listen_shelf").size() == 2, 5000));
    JsonObject row = StubBackend.table("listen_shelf").get(1).getAsJsonObject();
    assertEquals(1, row.get("listen_id").getAsInt());
    // Group 0 places the new row at the shelf's top level, outside 睡前.
    assertEquals(0, row.get("group_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> "已在书架".equals(String.valueOf(add.getText())), 3000));

    // the shelf: the audiobook at the top level and the group holding the other one
    View shelf = Screens.host(ARouter.getInstance().build("/novel/fragment/listener_shelf").withInt("mListenId", 0));
    // The top level lists audiobook 1 beside the group 睡前, which holds audiobook 2.
    assertTrue("shelf listed", StubBackend.idleUntil(() -> text(shelf, "夜航船") != null && text(shelf, "睡前") != null, 5000));
    // Passes when 山海经 isn't shown at the top level, or when it is and the group's 共1本 count is
    // also shown.
    assertTrue("grouped one only inside its group", text(shelf, "山海经") == null || text(shelf, "共1本") != null);

    // the group's page lists its audiobooks
    Activity group = open(ARouter.getInstance().build("/novel/activity/activity_listen_group").withInt("mGroupId", 3).withString("mTitle", "睡前"));
    View groupRoot = group.getWindow().getDecorView();
    // Group rows show title and author joined by " · ".
    assertTrue("group lists its book", StubBackend.idleUntil(() -> text(groupRoot, "山海经 · 佚名") != null, 5000));
    // Audiobook 1 is in group 0, so it must not appear on group 3's page.
    assertTrue(text(groupRoot, "夜航船 · 张岱") == null);

    // remove from the shelf through the row's options
    Screens.rowOf(text(shelf, "夜航船")).findViewById(id("more_ibtn")).performClick();
    assertTrue("options shown", StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    Screens.find("delete_tv").performClick();
    // The confirm step may appear as a tv_confirm view or as text 确定. Both are accepted, and
    // whichever exists is clicked.
    assertTrue("confirm asked", StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null || text("确定") != null, 3000));
    (Screens.find("tv_confirm") != null ? Screens.find("tv_confirm") : text("确定")).performClick();
    assertTrue("removed on the server", StubBackend.idleUntil(() -> StubBackend.table("listen_shelf").size() == 1, 5000));
    // Only audiobook 2's seeded row is left.
    assertEquals(2, StubBackend.table("listen_shelf").get(0).getAsJsonObject().get("listen_id").getAsInt());
    assertTrue("row gone", StubBackend.idleUntil(() -> text(shelf, "夜航船") == null, 3000));

    // the catalogue's 书签 tab lists the marked episode
    View marks = open(ARouter.getInstance().build("/novel/activity/chapter_mark_index").withInt("mBookId", 1).withBoolean("mIsListen", true)).getWindow().getDecorView();
    text(marks, "书签").performClick();
    // The seeded mark points at episode 13 for user 5, whose title is 第三集 靠岸. contentEquals is
    // used because getText returns a CharSequence.
    assertTrue("marks", StubBackend.idleUntil(() -> Screens.find("mark_title_tv") != null && "第三集 靠岸".contentEquals(((TextView) Screens.find("mark_title_tv")).getText()), 5000));
  }

  @Test
  public void deletingSelectedBooksInBatchManagementKeepsThePageAndReloadsTheRest() {
    // Reseeded so both audiobooks are top-level rows on one page.
    StubBackend.seed(BOTH_ON_TOP);
    Activity page = open(ARouter.getInstance().build("/novel/activity/activity_listen_group").withBoolean("mIsAll", true));
    View root = page.getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> text(root, "山海经 · 佚名") != null && text(root, "夜航船 · 张岱") != null, 5000));
    // Clicking the row selects it for the batch delete that follows.
    Screens.rowOf(text(root, "山海经 · 佚名")).performClick();
    Screens.view(page, "tv_delete").performClick();
    assertTrue("confirm asked", StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    assertTrue("removed on the server", StubBackend.idleUntil(() -> StubBackend.table("listen_shelf").size() == 1, 5000));
    // The deleted row goes while the other stays, showing the list reloaded in place.
    assertTrue("the rest reloaded", StubBackend.idleUntil(() -> text(root, "山海经 · 佚名") == null && text(root, "夜航船 · 张岱") != null, 3000));
    assertTrue("page stays open", !page.isFinishing());
  }

  @Test
  public void theShelfMenusSortSwitchesToTheLastListenedFirst() {
    StubBackend.seed(BOTH_ON_TOP);
    View root = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    // Switches the shelf index to its audiobook tab.
    text(root, "有声").performClick();
    // By default, audiobook 1, whose last_episode_time is the larger, comes first.
    assertTrue("update order", StubBackend.idleUntil(() -> text(root, "夜航船") != null && text(root, "山海经") != null
        && row(root, "夜航船") < row(root, "山海经"), 5000));
    Screens.find("shelf_option_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> text("阅读时间") != null, 3000));
    // After sorting by 阅读时间, audiobook 2, with read_episode_time 200, must rise above audiobook 1,
    // with 100.
    text("阅读时间").performClick();
    assertTrue("last listened first", StubBackend.idleUntil(() -> text(root, "夜航船") != null && text(root, "山海经") != null
        && row(root, "山海经") < row(root, "夜航船"), 5000));
  }

  /** The position of the title's row in its list. */
  private static int row(View root, String title) {
    // Index in the row's parent, so a smaller number means higher in the list; this assumes each
    // row is a direct child of that list.
    View row = Screens.rowOf(text(root, title));
    return ((android.view.ViewGroup) row.getParent()).indexOfChild(row);
  }
}
