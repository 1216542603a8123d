/*
 * Robolectric tests of the daily sign-in page and the sign-in lottery, run against the stub
 * backend. Each test calls start to seed the backend and sign user 7 in, opens a screen by its
 * router path, then polls backend tables and on-screen text with idleUntil. The assertions check
 * the server's rows as well as the screen, so a sign-in, re-sign or draw passes only once the
 * backend has stored it. Only prize 5 has a non-zero weight, which fixes what the draw should
 * return.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static com.zenleno.ireader.testing.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * D32 daily sign-in and lottery: opening the sign-in page signs in once a day (the server refuses a
 * second time), a missed day is re-signed with a card, the lottery draws from the server's pool and
 * the draw is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D32SignInTest {
  /**
   * Seeds one user: id 7, 100 coins, not signed in today, one re-sign card and the given number of
   * lottery chances. It also seeds eight prizes and then signs the user in with token tk7, so it
   * has to run before any screen is opened.
   */
  private void start(int lotteryChance) {
    String user = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"user_gold2\": \"100\","
        + " \"signstatus\": 0, \"reissue_number\": 1, \"lottery_chance\": " + lotteryChance + ", \"sign_sum\": 0, \"user_exp\": 0}";
    StringBuilder prizes = new StringBuilder();
    // Prize i is named and worth i*10 coins, and only i == 5 gets weight 1: the expected draw is
    // prize 5, named 50书币 and worth 50 coins.
    for (int i = 1; i <= 8; i++) {
      prizes.append(i == 1 ? "" : ",").append("{\"prize_id\": ").append(i).append(", \"prize_name\": \"").append(i * 10)
          .append("书币\", \"image\": \"\", \"gold\": ").append(i * 10).append(", \"weight\": ").append(i == 5 ? 1 : 0).append("}");
    }
    // sign_days starts empty, so the first row counted below can only come from the page.
    Screens.start("{\"ad_platforms\": [], \"ads\": [], \"users\": [" + user + "], \"sign_days\": [], \"prizes\": [" + prizes + "]}");
    Screens.signIn("tk7", user);
  }

  @Test
  public void signsInOnceADayAndReSignsAMissedDay() {
    start(0);
    Activity sign = open(ARouter.getInstance().build("/my/activity/sign_index"));
    // Opening the page is enough to sign in: the table goes from 0 rows to 1.
    assertTrue("signed in on the server", StubBackend.idleUntil(() -> StubBackend.table("sign_days").size() == 1, 6000));
    JsonObject u = user();
    assertEquals(1, u.get("signstatus").getAsInt());
    // start(0) seeded no chance, so signing in granted exactly one.
    assertEquals(1, u.get("lottery_chance").getAsInt());
    assertTrue("the reward shows", StubBackend.idleUntil(() -> text("+10经验") != null, 3000));
    // The server's stored date gives the day of the month (from index 8 on) and the month prefix
    // (the first 8 characters) used below.
    String today = StubBackend.table("sign_days").get(0).getAsJsonObject().get("date").getAsString();

    // the same day again: the page asks, the server refuses
    ShadowToast.reset();
    open(ARouter.getInstance().build("/my/activity/sign_index"));
    assertTrue("refused", StubBackend.idleUntil(() -> "今日已签到".equals(toast()), 6000));
    // Both visits sent a sign-in POST, yet the table still holds one row, so the refusal came from
    // the server rather than from the page skipping the call.
    assertEquals(2, StubBackend.requests().stream().filter(r -> r.startsWith("POST api/v2/userSignIn")).count());
    assertEquals(1, StubBackend.table("sign_days").size());

    // a missed day of this month (none on the 1st) shows "补签" and is re-signed with the card
    if (Integer.parseInt(today.substring(8)) == 1) return;
    // On the 1st there is no earlier day to miss, so the test returns early; otherwise the first
    // 补签 label found is tapped.
    TextView missed = text("补签");
    assertNotNull("a missed day", missed);
    missed.performClick();
    // The condition is never true, so this just idles for the full 300 ms, and its result is
    // ignored.
    StubBackend.idleUntil(() -> false, 300); // the popup comes up after the tap
    TextView confirm = (TextView) Screens.find("tv_confirm");
    assertNotNull("asked to re-sign", confirm);
    confirm.performClick();
    assertTrue("re-signed", StubBackend.idleUntil(() -> StubBackend.table("sign_days").size() == 2, 5000));
    // The prefix keeps everything before the day, so appending 01 names the 1st of the same month,
    // and that is the date expected for the re-signed row.
    assertEquals(today.substring(0, 8) + "01", StubBackend.table("sign_days").get(1).getAsJsonObject().get("date").getAsString());
    // The one seeded re-sign card was spent: 1 goes to 0.
    assertEquals(0, user().get("reissue_number").getAsInt());
  }

  @Test
  public void lotteryDrawsFromThePoolAndRecordsIt() {
    start(1);
    View box = Screens.host(ARouter.getInstance().build("/my/activity/sign_lottery"));
    // The fragment is hosted in a view; 50书币 is prize 5's name, so its presence shows the server's
    // pool was loaded.
    assertTrue("prizes and chances shown", StubBackend.idleUntil(() -> text(box, "剩余\n1次") != null && text(box, "50书币") != null, 5000));

    box.findViewById(Screens.id("iv_start")).performClick();
    assertTrue("drawn on the server", StubBackend.idleUntil(() -> StubBackend.table("lottery_logs").size() == 1, 5000));
    // Prize 5 is the only entry with a non-zero weight.
    assertEquals(5, StubBackend.table("lottery_logs").get(0).getAsJsonObject().get("prize_id").getAsInt());
    assertEquals(0, user().get("lottery_chance").getAsInt());
    // 100 seeded coins plus 50 from prize 5 gives 150, stored as a string.
    assertEquals("150", user().get("user_gold2").getAsString());
    assertTrue(StubBackend.idleUntil(() -> text(box, "剩余\n0次") != null, 3000));

    // the lottery records list it
    Activity records = open(ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_lottery_list"));
    View rv = records.getWindow().getDecorView();
    // The record row must show both the prize name and its coin amount.
    assertTrue("recorded", StubBackend.idleUntil(() -> text(rv, "50书币") != null && text(rv, "50") != null, 5000));
  }

  /**
   * Row 0 is user 7, the only seeded user.
   */
  private static JsonObject user() {
    return StubBackend.table("users").get(0).getAsJsonObject();
  }
}
