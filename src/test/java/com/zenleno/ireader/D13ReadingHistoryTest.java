/*
 * Checks the reading-history screen against a stub seeded here. User 1's browse records must
 * appear newest first, with a shelf mark on the one book that is on their shelf. Deleting a row
 * must remove only that record on the server, and the listening tab must list and delete the
 * user's audiobook log. titles and collect walk the whole window for visible tv_title views, which
 * is how the list order is read.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D13 reading history: the books the user opened are listed newest first; deleting one removes it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D13ReadingHistoryTest {
  /**
   * User 1 has three browse records: by updated_at, novel 12's is the newest, then 13, then 11,
   * which gives 星河渡, 雪中刀, 山海行. User 2's record 4 for novel 13 is newer still but must neither show
   * nor be deleted. Only novel 12 is on user 1's shelf.
   */
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 1, \"user_nickname\": \"书友\", \"token\": \"tk1\"}, {\"user_id\": 2, \"user_nickname\": \"别人\", \"token\": \"tk2\"}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 11, \"novel_name\": \"山海行\", \"novel_author\": \"甲\", \"novel_cover\": \"\", \"novel_uptime\": 30},"
      + "  {\"novel_id\": 12, \"novel_name\": \"星河渡\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_uptime\": 20},"
      + "  {\"novel_id\": 13, \"novel_name\": \"雪中刀\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_uptime\": 10}],"
      + " \"bookshelf\": [{\"coll_id\": 1, \"user_id\": 1, \"novel_id\": 12, \"group_id\": 0, \"add_time\": 1}],"
      + " \"shelf_groups\": [],"
      + " \"browse_records\": ["
      + "  {\"id\": 1, \"user_id\": 1, \"novel_id\": 11, \"updated_at\": \"2026-12-01 10:00:00\"},"
      + "  {\"id\": 2, \"user_id\": 1, \"novel_id\": 12, \"updated_at\": \"2026-12-03 10:00:00\"},"
      + "  {\"id\": 3, \"user_id\": 1, \"novel_id\": 13, \"updated_at\": \"2026-12-02 10:00:00\"},"
      + "  {\"id\": 4, \"user_id\": 2, \"novel_id\": 13, \"updated_at\": \"2026-12-04 10:00:00\"}],"
      + " \"listens\": [{\"id\": 21, \"title\": \"有声山海\", \"cover\": \"\"}],"
      + " \"listen_read_logs\": [{\"id\": 1, \"user_id\": 1, \"listen_id\": 21, \"updated_at\": \"2026-12-05 10:00:00\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED, "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void openedBooksListNewestFirstAndDeleteRemovesOne() {
    Activity history = Screens.open(ARouter.getInstance().build("/novel/activity/history_index"));
    View root = history.getWindow().getDecorView();

    List<String> want = List.of("星河渡", "雪中刀", "山海行");
    // Waits for exactly the three titles in newest-first order.
    assertTrue("history listed newest first", StubBackend.idleUntil(() -> want.equals(titles(root)), 5000));
    View shelf = Screens.near(Screens.anyText(root, "星河渡"), "tv_shell");
    // tv_shell next to 星河渡 must carry the shelf mark, because novel 12 has a row in user 1's
    // bookshelf.
    assertEquals("✓书架", String.valueOf(((TextView) shelf).getText()));

    Screens.near(Screens.anyText(root, "雪中刀"), "rl_delete").performClick();
    // Deleting 雪中刀 must drop user 1's record 3; the table goes from four rows to three, and the
    // next line checks that user 2's record 4 remains.
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> StubBackend.table("browse_records").size() == 3, 5000));
    assertTrue(StubBackend.table("browse_records").toString().contains("\"id\":4"));
    // The deleted row leaves the list, and the other two keep their order.
    assertTrue("row gone", StubBackend.idleUntil(() -> List.of("星河渡", "山海行").equals(titles(root)), 3000));
    // the listening tab: the audiobooks the user listened to
    Screens.text(root, "有声").performClick();
    assertTrue("listened", StubBackend.idleUntil(() -> Screens.anyText(root, "有声山海") != null, 5000));
    Screens.near(Screens.anyText(root, "有声山海"), "rl_delete").performClick();
    // The only listen log belongs to user 1, so deleting it empties the table.
    assertTrue("listen record deleted", StubBackend.idleUntil(() -> StubBackend.table("listen_read_logs").size() == 0, 5000));
  }

  /** The tv_title texts of the shown novel history list, top to bottom. */
  static List<String> titles(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    // The view is matched by its id name, so any visible tv_title in the window counts, not only
    // those inside one list.
    if ("tv_title".equals(Screens.idName(v)) && v.isShown()) {
      out.add(String.valueOf(((TextView) v).getText()));
    }
    if (v instanceof ViewGroup) {
      // Children are visited in index order, depth first, so rows stacked in a vertical list are
      // collected top to bottom.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
