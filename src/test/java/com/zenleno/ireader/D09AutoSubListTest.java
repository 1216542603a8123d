/*
 * Checks the two subscription lists against the seeded backend: each test opens a list route,
 * waits for the expected rows, cancels one book through the edit flow, then polls the backend
 * tables until the right flag changes while the other flags stay put. In the seed, novel 1 has
 * auto_subscribe 1 and is_popup 1, novel 2 has 0 and 0, and novel 3 has 1 and 0. So the auto list
 * shows 1 and 3 but not 2, and the no-trace list (is_popup 0) shows 2 and 3 but not 1. The
 * listen_settings rows give the audiobook tab listen 7 (is_automatic) but not listen 8 (only
 * is_notrace).
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D09 auto-subscribe: the lists show the books that buy on their own on the server; turning one off there saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D09AutoSubListTest {
  /**
   * The token here is the one setUp signs in with, so the session and the seeded users row name
   * the same user 5.
   */
  private static final String USER = "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}";
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"长河落日\", \"novel_author\": \"北客\", \"novel_cover\": \"\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"星海行舟\", \"novel_author\": \"南山\", \"novel_cover\": \"\"},"
      + "  {\"novel_id\": 3, \"novel_name\": \"夜行\", \"novel_author\": \"老周\", \"novel_cover\": \"\"}],"
      + " \"bookshelf\": ["
      + "  {\"coll_id\": 1, \"user_id\": 5, \"novel_id\": 1, \"group_id\": 0, \"is_popup\": 1, \"auto_subscribe\": 1},"
      + "  {\"coll_id\": 2, \"user_id\": 5, \"novel_id\": 2, \"group_id\": 0, \"is_popup\": 0, \"auto_subscribe\": 0},"
      + "  {\"coll_id\": 3, \"user_id\": 5, \"novel_id\": 3, \"group_id\": 0, \"is_popup\": 0, \"auto_subscribe\": 1}],"
      + " \"listens\": [{\"id\": 7, \"title\": \"山海夜谈\", \"author_nickname\": \"说书人\", \"cover\": \"\"}, {\"id\": 8, \"title\": \"城南旧事\", \"author_nickname\": \"阿林\", \"cover\": \"\"}],"
      + " \"listen_settings\": [{\"user_id\": 5, \"listen_id\": 7, \"is_automatic\": true}, {\"user_id\": 5, \"listen_id\": 8, \"is_notrace\": true}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    Screens.signIn("t5", USER);
  }

  @Test
  public void autoSubscribedBooksListedAndTurnedOffOnTheServer() {
    View root = open("/my/activity/auto_sub_index", "长河落日", "星海行舟");
    cancel(root, "长河落日");
    assertTrue("off on the server", StubBackend.idleUntil(() -> shelf(1, "auto_subscribe") == 0, 5000));
    assertEquals(1, shelf(3, "auto_subscribe"));
    assertEquals("the no-popup flag untouched", 1, shelf(1, "is_popup"));
    assertTrue("gone from the list", StubBackend.idleUntil(() -> Screens.containing(root, "长河落日") == null, 5000));
  }

  @Test
  public void autoSubscribedAudiobookListedAndTurnedOffOnTheServer() {
    View root = Screens.open(ARouter.getInstance().build("/my/activity/auto_sub_index")).getWindow().getDecorView();
    ((ViewPager2) Screens.find("view_pager")).setCurrentItem(1, false);
    assertTrue("listed", StubBackend.idleUntil(() -> Screens.containing(root, "山海夜谈") != null, 5000));
    assertNull(Screens.containing(root, "城南旧事"));
    cancel(root, "山海夜谈");
    // Row 0 of listen_settings is listen 7, the one just cancelled.
    assertTrue("off on the server", StubBackend.idleUntil(() -> !StubBackend.table("listen_settings").get(0).getAsJsonObject().get("is_automatic").getAsBoolean(), 5000));
    assertTrue("gone from the list", StubBackend.idleUntil(() -> Screens.containing(root, "山海夜谈") == null, 5000));
  }

  @Test
  public void noTraceBooksListedAndTurnedOffOnTheServer() {
    View root = open("/my/activity/wuhen_sub_index", "星海行舟", "长河落日");
    cancel(root, "星海行舟");
    // Cancelling a no-trace book sets is_popup back to 1, the flag that separates the no-trace
    // list from the auto list in this seed.
    assertTrue("popup back on the server", StubBackend.idleUntil(() -> shelf(2, "is_popup") == 1, 5000));
    assertEquals("auto-subscribe untouched", 0, shelf(2, "auto_subscribe"));
    assertEquals(0, shelf(3, "is_popup"));
  }

  /** Opens the index; its novel tab lists the second book with the third (夜行) and not the other. */
  private static View open(String route, String listed, String notListed) {
    View root = Screens.open(ARouter.getInstance().build(route)).getWindow().getDecorView();
    // 夜行 is checked in every call because novel 3 has auto_subscribe 1 and is_popup 0, so it
    // belongs in both lists.
    assertTrue("listed", StubBackend.idleUntil(() -> Screens.containing(root, listed) != null && Screens.containing(root, "夜行") != null, 5000));
    assertNull(Screens.containing(root, notListed));
    return root;
  }

  /** Edit, pick the book's row, cancel, confirm. */
  private static void cancel(View root, String book) {
    Screens.text(root, "编辑").performClick();
    // The condition never holds, so this only runs the looper for 200 ms, letting edit mode show
    // its selectable rows before the row click.
    StubBackend.idleUntil(() -> false, 200);
    Screens.rowOf(Screens.containing(root, book)).performClick();
    Screens.find("cancle_sub").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
  }

  private static int shelf(int novelId, String field) {
    for (JsonElement b : StubBackend.table("bookshelf")) {
      if (b.getAsJsonObject().get("novel_id").getAsInt() == novelId) return b.getAsJsonObject().get(field).getAsInt();
    }
    // A missing novel id fails the test instead of returning a default.
    throw new AssertionError("no shelf row " + novelId);
  }
}
