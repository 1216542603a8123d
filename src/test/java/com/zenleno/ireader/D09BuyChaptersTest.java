/*
 * Checks the batch-purchase screen for novel 3 against the seeded backend, whose only paid
 * chapters are 32 at 10 and 33 at 15, 25 in all. open fills the balance into the seed, routes to
 * the screen and waits for the last paid chapter to be listed. buyAll then checks that the free
 * chapter is left out, selects all through the title bar and submits. With 30 the backend ends
 * with two subscriptions and 5 left; with 20, short of 25, it keeps no subscription and the
 * balance stays 20.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D09 buy chapters: the batch screen lists the unbought paid chapters and buying spends the balance on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D09BuyChaptersTest {
  /**
   * The one %s is the user's balance, filled in by String.format in open, so the seed must hold no
   * other percent sign.
   */
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"%s\"}],"
      + "\"novels\": [{\"novel_id\": 3, \"novel_name\": \"夜行\", \"novel_author\": \"老周\"}],"
      + "\"chapters\": ["
      + "  {\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0},"
      + "  {\"chapter_id\": 32, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 2, \"chapter_name\": \"第二章 渡河\", \"chapter_ispay\": 1, \"price\": 10},"
      + "  {\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"price\": 15}],"
      + "\"volumes\": [{\"volume_id\": 1, \"volume_name\": \"正文\", \"volume_desc\": \"\"}],"
      + "\"subscriptions\": []"
      + "}";

  private Activity open(String balance) {
    StubBackend.seed(String.format(SEED, balance));
    Activity screen = Screens.open(ARouter.getInstance().build("/novel/activity/activity_customize_sub").withInt("mBookId", 3));
    // Chapter 33 is the last chapter, so once it shows, the rows that buyAll checks have loaded.
    assertTrue("unbought chapters listed", StubBackend.idleUntil(() -> Screens.text(screen.getWindow().getDecorView(), "第三章 夜宿") != null, 5000));
    return screen;
  }

  private void buyAll(Activity screen) {
    View root = screen.getWindow().getDecorView();
    assertNull("free chapter not offered", Screens.text(root, "第一章 出城"));
    assertNotNull(Screens.text(root, "第二章 渡河"));
    Screens.find(root, CommonTitleBarView.class).mRightTextView.performClick(); // 全选
    Screens.find("to_sub_tv").performClick();
  }

  @Test
  public void buyingABatchSpendsTheBalanceOnTheServer() {
    Activity screen = open("30");
    buyAll(screen);
    assertTrue("bought on the server", StubBackend.idleUntil(() -> StubBackend.table("subscriptions").size() == 2, 5000));
    JsonObject user = StubBackend.table("users").get(0).getAsJsonObject();
    // 30 minus 10 for chapter 32 and 15 for chapter 33 leaves 5.
    assertEquals("5", user.get("user_gold2").getAsString());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("POST api/batchBuyss")));
    assertTrue("the bought chapters leave the list", StubBackend.idleUntil(
        () -> Screens.text(screen.getWindow().getDecorView(), "第三章 夜宿") == null, 5000));
  }

  @Test
  public void tooLittleBalanceBuysNothing() {
    Activity screen = open("20");
    buyAll(screen);
    // Waiting for the request means the unchanged tables below are read after the purchase was
    // sent, not before it.
    assertTrue(StubBackend.awaitRequest("api/batchBuyss", 5000));
    JsonArray subs = StubBackend.table("subscriptions");
    assertEquals(0, subs.size());
    assertEquals("20", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }
}
