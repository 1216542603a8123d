/*
 * Checks the month-ticket rank against gifts seeded for the current and the previous calendar
 * month. The order is expected to follow each book's summed tickets. A signed-in user gives two
 * tickets through the reward fragment. The rank tab is then reloaded by switching to 打赏榜 and back,
 * and the new order is asserted. 往期 opens MonthTicketActivity, whose first page (fragment tag
 * "f0") must list last month's order and request last month's year and month. Row names are
 * gathered by a recursive walk over shown tv_name TextViews.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.ui.activity.MonthTicketActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D05 month-ticket ranking: the rank screen's 月票榜 orders the books by this month's tickets, a ticket given moves a book up, 往期 shows a past month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D05MonthTicketTest {
  /**
   * YearMonth.toString gives "yyyy-MM", the form the seed's month fields use. It is computed once
   * when the class loads.
   */
  private static final String NOW = YearMonth.now().toString();
  /**
   * minusMonths rolls back across a year boundary, so in January this is December of the previous
   * year.
   */
  private static final String LAST = YearMonth.now().minusMonths(1).toString();
  private static final String USER = "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\", \"ticket_month\": 2}";
  /**
   * This month: book 1 has 2 tickets, book 3 has 1, book 2 has none, giving 剑来, 星辰, 雪中. Last
   * month: book 2 has 5, book 1 has 3, book 3 has none, giving 雪中, 剑来, 星辰. The single month_ticket
   * offer of 2 is what the reward page shows.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"novel_author\": \"某\", \"novel_cover\": \"\", \"type_name\": \"玄幻\", \"novel_sex\": 1},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"novel_author\": \"某\", \"novel_cover\": \"\", \"type_name\": \"玄幻\", \"novel_sex\": 1},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"novel_author\": \"某\", \"novel_cover\": \"\", \"type_name\": \"玄幻\", \"novel_sex\": 1}],"
      + " \"novel_gifts\": ["
      + "  {\"kind\": \"month_ticket\", \"novel_id\": 1, \"user_id\": 9, \"number\": 2, \"month\": \"" + NOW + "\"},"
      + "  {\"kind\": \"month_ticket\", \"novel_id\": 3, \"user_id\": 9, \"number\": 1, \"month\": \"" + NOW + "\"},"
      + "  {\"kind\": \"month_ticket\", \"novel_id\": 2, \"user_id\": 9, \"number\": 5, \"month\": \"" + LAST + "\"},"
      + "  {\"kind\": \"month_ticket\", \"novel_id\": 1, \"user_id\": 9, \"number\": 3, \"month\": \"" + LAST + "\"}],"
      + " \"novel_interaction\": {\"rec_ticket\": [], \"month_ticket\": [{\"is_display\": 1, \"number\": 2}], \"reward\": [], \"urge\": [], \"props\": []}}";

  @After
  public void tearDown() {
    // Clears the stored token so the sign-in does not carry into other tests.
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void monthTicketRankFollowsTheMonthsTickets() {
    Screens.start(SEED);
    Screens.signIn("t5", USER);
    Activity ranks = Screens.open(ARouter.getInstance().build("/novel/activity/novel_rank").withInt("mSex", 1));
    View root = ranks.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(root, "月票榜") != null, 5000));
    Screens.text(root, "月票榜").performClick();
    assertTrue("this month", StubBackend.idleUntil(() -> List.of("剑来", "星辰", "雪中").equals(names(root)), 5000));
    assertTrue(Screens.text(root, "2张") != null);

    // two monthly tickets to 星辰 through the reward page (D15) put it first
    View reward = Screens.host(ARouter.getInstance().build("/novel/fragment/reward").withInt("mIndex", 1).withInt("mNovelId", 3));
    ViewGroup offers = reward.findViewById(Screens.id("rv"));
    assertTrue(StubBackend.idleUntil(() -> offers.getChildCount() > 0, 5000));
    offers.getChildAt(0).performClick();
    reward.findViewById(Screens.id("reward_btn")).performClick();
    // Four gifts were seeded, so a fifth row means the ticket was recorded.
    assertTrue("given", StubBackend.idleUntil(() -> StubBackend.table("novel_gifts").size() == 5, 5000));
    // Switching to 打赏榜 and waiting for its request makes the return to 月票榜 a fresh load, not a
    // cached list.
    Screens.text(root, "打赏榜").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/rewardListNew")), 5000));
    Screens.text(root, "月票榜").performClick();
    // 星辰 now has 1 + 2 = 3 tickets against 剑来's 2, so it moves to the top.
    assertTrue("after the ticket", StubBackend.idleUntil(() -> List.of("星辰", "剑来", "雪中").equals(names(root)), 5000));

    // 往期: the newest past month first
    Screens.text(root, "往期 >").performClick();
    FragmentActivity past = (FragmentActivity) Screens.opened(MonthTicketActivity.class);
    assertTrue("last month", StubBackend.idleUntil(() -> past.getSupportFragmentManager().findFragmentByTag("f0") != null
        && List.of("雪中", "剑来", "星辰").equals(names(past.getSupportFragmentManager().findFragmentByTag("f0").getView())), 8000));
    // LAST is "yyyy-MM", so substring(0, 4) is the year and substring(5) is the two-digit month,
    // leading zero included.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/monthTicketListNew")
        && r.contains("year=" + LAST.substring(0, 4)) && r.contains("month=" + LAST.substring(5))));
  }

  /** Book names of the rank rows under this view, top first. */
  private static List<String> names(View v) {
    List<String> out = new ArrayList<>();
    collect(v, Screens.id("tv_name"), out);
    return out;
  }

  /**
   * Pre-order, depth-first walk, so names come out in layout order: top row first within a
   * vertical list. The null check covers a fragment whose view has not been created yet.
   */
  private static void collect(View v, int id, List<String> out) {
    if (v == null) return;
    // isShown skips rows inside hidden tabs or pages, so another tab's list does not mix its names
    // into the result.
    if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
  }
}
