/*
 * Robolectric tests of red packets and mystery boxes, run against the stub backend that setUp
 * seeds and signs user 7 into. Each test reaches screens by router path, fragment instance or
 * intent, and taps views found by id or by text. It then polls backend tables (red_packet_opens,
 * red_packets, box_logs) and user 7's coin balance to confirm what the server stored. The seeded
 * packet's fixed shares and the single weighted box prize decide every expected amount and prize
 * id. aBoxOfThreePrizesShowsThem starts from the same seed but trims box 3 and reseeds before
 * opening it.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.id;
import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulemy.ui.activity.RedPacketSendActivity;
import com.dalrevex.modulemy.ui.activity.TreasureDetailActivity;
import com.dalrevex.modulemy.ui.activity.TreasureMainFragment;
import com.dalrevex.modulemy.ui.fragment.RedPacketListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * D33 red packets and the mystery box: opening a packet takes one of the shares the server split
 * and records who opened it; sending one to a book costs coins and is split on the server; a box
 * opens one prize once, and the treasure square lists the boxes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D33RedPacketTest {
  /**
   * User 7 starts with 3000 coins, and every balance asserted below is derived from this.
   */
  private static final String USER = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"user_gold2\": \"3000\"}";

  @Before
  public void setUp() {
    // Builds eight prizes for box 3, all on novel 100; only prize 2 has weight 1, so the expected
    // draw is prize 2.
    StringBuilder prizes = new StringBuilder();
    for (int i = 1; i <= 8; i++) {
      prizes.append(i == 1 ? "" : ",").append("{\"prize_id\": ").append(i).append(", \"prize_name\": \"奖品").append(i)
          .append("\", \"image\": \"\", \"novel_id\": 100, \"sort\": ").append(i).append(", \"weight\": ").append(i == 2 ? 1 : 0).append("}");
    }
    // Seeds author user 8 and novel 100, plus one packet by user 8 already split into 700, 500 and
    // 300 (3 shares, 1500 in total). A bookshelf row lets user 7 pick novel 100 when sending, and
    // there is one wish and box 3 by user 8. The open and box logs start empty, so each count
    // below starts at 0.
    String seed = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + ","
        + " {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\"}],"
        + " \"novels\": [{\"novel_id\": 100, \"novel_name\": \"测试书\", \"novel_author\": \"写书人\", \"novel_cover\": \"\"}],"
        + " \"red_packets\": [{\"red_packet_id\": 1, \"user_id\": 8, \"novel_id\": 100, \"number\": 3, \"total_gold\": 1500,"
        + "  \"wish\": \"加更\", \"create_time\": 1, \"month\": \"2020-01\", \"shares\": [700, 500, 300]}],"
        + " \"bookshelf\": [{\"coll_id\": 1, \"user_id\": 7, \"novel_id\": 100, \"group_id\": 0}],"
        + " \"red_packet_opens\": [], \"wishes\": [{\"wish_id\": 1, \"content\": \"大大加更\"}],"
        + " \"boxes\": [{\"box_id\": 3, \"user_id\": 8, \"user_head\": \"\", \"user_nickname\": \"写书人\", \"novel_id\": 100,"
        + "  \"novel_name\": \"测试书\", \"novel_cover\": \"\", \"novel_author\": \"写书人\", \"gold2\": \"1000\", \"end_time\": 2000000000,"
        + "  \"is_follow\": false, \"is_open\": false, \"title\": \"写书人的宝箱\", \"prize_list\": [" + prizes + "]}], \"box_logs\": []}";
    Screens.start(seed);
    Screens.signIn("tk7", USER);
  }

  @Test
  public void openAPacketThenSendOne() {
    // the community tab (the main screen's third tab; its box socket stays out of this test), its red packet page
    View community = Screens.host(ARouter.getInstance().build("/home/fragment/community_index"));
    // Switches the community page to its red packet tab, whose content is placed in the container
    // view.
    Screens.text(community, "红包").performClick();
    assertTrue("the page shown", StubBackend.idleUntil(() -> community.findViewById(id("container")) != null, 3000));
    View box = community.findViewById(id("container"));
    assertTrue("packets listed", StubBackend.idleUntil(() -> text(box, "测试书") != null && text(box, "立即抢") != null, 5000));

    // open: the preview, then the first share is this user's
    text(box, "立即抢").performClick();
    assertTrue("preview", StubBackend.idleUntil(() -> Screens.find("tv_open_red_packet") != null, 3000));
    Screens.find("tv_open_red_packet").performClick();
    // Opening a packet stores exactly one open row.
    assertTrue("opened on the server", StubBackend.idleUntil(() -> StubBackend.table("red_packet_opens").size() == 1, 5000));
    JsonObject open = StubBackend.table("red_packet_opens").get(0).getAsJsonObject();
    assertEquals(7, open.get("user_id").getAsInt());
    // The first open takes the first share, 700.
    assertEquals(700, open.get("gold").getAsInt());
    // 3000 + 700 = 3700.
    assertEquals("3700", user(0).get("user_gold2").getAsString());
    assertTrue("shows the coins", StubBackend.idleUntil(() -> Screens.find("tv_count") != null
        && "700".contentEquals(((TextView) Screens.find("tv_count")).getText()), 3000));
    // Once this user has opened the packet, it shows as finished for them even though two shares
    // remain.
    assertTrue("now finished for this user", StubBackend.idleUntil(() -> text(box, "已抢完") != null, 3000));

    // who opened it
    Activity detail = open(ARouter.getInstance().build("/my/activity/red_packet_log_list").withInt("mRedPacketId", 1));
    View dv = detail.getWindow().getDecorView();
    // The log header reads 1 of 3 shares taken and 700 of 1500 coins.
    assertTrue("open log", StubBackend.idleUntil(() -> text(dv, "已领取1/3个，共700/1500币") != null && text(dv, "老读者") != null, 5000));

    // send 5 packets to the book: 2500 coins, split on the server
    Activity send = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RedPacketSendActivity.class));
    View sv = send.getWindow().getDecorView();
    assertTrue("wishes", StubBackend.idleUntil(() -> text(sv, "大大加更") != null, 5000));
    sv.findViewById(id("layout_choose_novel")).performClick();
    // Robolectric does not start the picker screen itself. The test takes the started intent,
    // launches it by hand and, after the pick, hands the picker's result back to the send screen
    // with receiveResult.
    Intent choose = Screens.nextStartedActivity();
    assertNotNull("choosing a book", choose);
    Activity pick = Screens.launch(choose);
    assertTrue("the shelf's books", StubBackend.idleUntil(() -> text(pick.getWindow().getDecorView(), "测试书") != null, 5000));
    // The picker lists novel 100 from the bookshelf seed; tapping its row sets the picker's
    // result.
    Screens.rowOf(text(pick.getWindow().getDecorView(), "测试书")).performClick();
    shadowOf(send).receiveResult(choose, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    ((EditText) sv.findViewById(id("input_et"))).setText("5");
    // Five packets cost 2500, so each packet is worth 500 coins.
    assertEquals("2500", ((TextView) sv.findViewById(id("tv_count"))).getText().toString());
    sv.findViewById(id("btn_send")).performClick();
    // Idles 300 ms so the confirm popup is up before tv_confirm is looked up.
    StubBackend.idleUntil(() -> false, 300); // the popup comes up after the tap
    Screens.find("tv_confirm").performClick();
    assertTrue("sent", StubBackend.idleUntil(() -> StubBackend.table("red_packets").size() == 2, 5000));
    // The new packet is the second row, after the seeded one.
    JsonObject sent = StubBackend.table("red_packets").get(1).getAsJsonObject();
    assertEquals(7, sent.get("user_id").getAsInt());
    assertEquals(100, sent.get("novel_id").getAsInt());
    assertEquals("大大加更", sent.get("wish").getAsString());
    JsonArray shares = sent.getAsJsonArray("shares");
    // The server's split must give five shares, each at least 1 coin, adding up to the 2500 total.
    assertEquals(5, shares.size());
    int sum = 0;
    for (JsonElement s : shares) {
      assertTrue(s.getAsInt() >= 1);
      sum += s.getAsInt();
    }
    assertEquals(2500, sum);
    // 3700 - 2500 = 1200.
    assertEquals("1200", user(0).get("user_gold2").getAsString());
    assertTrue(StubBackend.idleUntil(send::isFinishing, 3000));

    // this month's sent and opened lists
    assertTrue("sent", listed("/my/fragment/my_red_packet", 1, "《测试书》"));
    // Type 1 lists the packets user 7 sent, shown by the book title; type 2 lists the ones user 7
    // opened, shown by the sender's nickname.
    assertTrue("opened", listed("/my/fragment/my_red_packet", 2, "写书人"));
  }

  @Test
  public void aBoxOpensOnePrizeOnce() {
    // the treasure square draws the server's boxes in its list
    View square = Screens.host(new TreasureMainFragment());
    // Checking that the height is above 0 means the row was laid out, not only bound.
    assertTrue("box drawn", StubBackend.idleUntil(() -> text(square, "写书人的宝箱") != null && text(square, "写书人的宝箱").getHeight() > 0, 5000));
    // One box is seeded, so the list holds one child.
    assertEquals(1, ((RecyclerView) square.findViewById(id("srv"))).getChildCount());
    assertNotNull(text(Screens.rowOf(text(square, "写书人的宝箱")), "写书人"));
    // the box's button opens its detail
    Screens.near(text(square, "写书人的宝箱"), "btn_collect").performClick();
    // btn_collect next to the title starts TreasureDetailActivity, and opened returns that started
    // screen.
    View detail = Screens.opened(TreasureDetailActivity.class).getWindow().getDecorView();
    assertTrue("detail shown", StubBackend.idleUntil(() -> text(detail, "写书人支持《测试书》") != null, 5000));

    Activity boxScreen = open(ARouter.getInstance().build("/my/activity/my_box").withInt("boxId", 3));
    View bv = boxScreen.getWindow().getDecorView();
    assertTrue("box shown", StubBackend.idleUntil(() -> text(bv, "写书人支持《测试书》") != null, 5000));
    bv.findViewById(id("get_prize_btn")).performClick();
    assertTrue("opened on the server", StubBackend.idleUntil(() -> StubBackend.table("box_logs").size() == 1, 5000));
    // Prize 2 is the only entry with a non-zero weight.
    assertEquals(2, StubBackend.table("box_logs").get(0).getAsJsonObject().get("prize_id").getAsInt());
    assertTrue("the prize shows", StubBackend.idleUntil(() -> Screens.find("prize_name_tv") != null
        && "奖品2".contentEquals(((TextView) Screens.find("prize_name_tv")).getText()), 3000));

    // A second tap followed by a full second of idling: the log must still hold a single row.
    bv.findViewById(id("get_prize_btn")).performClick();
    StubBackend.idleUntil(() -> false, 1000);
    assertEquals("once", 1, StubBackend.table("box_logs").size());
  }

  @Test
  public void aBoxOfThreePrizesShowsThem() {
    // the same box with only three prizes: the blank centre cell has no place, the prizes still show
    JsonObject state = StubBackend.state();
    // state() returns the backend's current data as setUp left it. Prizes past the first three are
    // removed, and the trimmed state is seeded again before the box screen opens.
    JsonArray prizes = state.getAsJsonArray("boxes").get(0).getAsJsonObject().getAsJsonArray("prize_list");
    while (prizes.size() > 3) prizes.remove(3);
    StubBackend.seed(state.toString());
    View bv = open(ARouter.getInstance().build("/my/activity/my_box").withInt("boxId", 3)).getWindow().getDecorView();
    // 奖品3 is the last prize left after trimming.
    assertTrue("box shown", StubBackend.idleUntil(() -> text(bv, "写书人支持《测试书》") != null && text(bv, "奖品3") != null, 5000));
  }

  /**
   * Hosts the fragment at path with an int type argument and waits up to 5 s for the text. It
   * returns false on timeout, so the caller's assertion message names the list that failed.
   */
  private static boolean listed(String path, int type, String want) {
    View box = Screens.host(ARouter.getInstance().build(path).withInt("type", type));
    return StubBackend.idleUntil(() -> text(box, want) != null, 5000);
  }

  /**
   * Row 0 is user 7 and row 1 is user 8, in seed order.
   */
  private static JsonObject user(int i) {
    return StubBackend.table("users").get(i).getAsJsonObject();
  }
}
