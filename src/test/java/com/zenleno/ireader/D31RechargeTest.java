/*
 * Covers recharge, records, tickets, membership and coupons for user 7, signed in with the same
 * USER JSON that seeds the server. The seed's three %s placeholders are filled with the current
 * year-month so that monthly record lists include the seeded ticket and lottery entries. Each pay
 * tap in the main test adds a row to recharge_orders, so order(0), order(1) and order(2) are the
 * orders in the order they were made, and gold() reads user 7's balance from the server. With no
 * payer id set by PayPalCheckout.setNextPayerId the checkout ends cancelled, with one it is
 * approved, and tearDown clears it so nothing carries into another test.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.id;
import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.rowOf;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulemy.ui.activity.RecordListActivity;
import com.google.gson.JsonObject;
import com.paypal.checkout.PayPalCheckout;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * D31 recharge: the screen lists the packages of the user's site; an unpaid payment leaves the
 * balance as it was, a paid one is credited on the server when the server confirms it, and the
 * recharge then shows in the records; coupons list the server's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D31RechargeTest {
  private static final String USER = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"user_gold2\": \"100\", \"user_finance_level\": 3, \"ticket_rec\": 4}";
  /**
   * Site 1 has two regular packages and one PayPal package; the 9999 package is on site 2 and must
   * never be shown.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"recharge_packages\": ["
      + "  {\"site\": 1, \"type\": 1, \"gold\": 600, \"give\": 0, \"total\": 600, \"price\": 6},"
      + "  {\"site\": 1, \"type\": 2, \"gold\": 3000, \"give\": 300, \"total\": 3300, \"price\": 30},"
      + "  {\"site\": 2, \"type\": 3, \"gold\": 9999, \"give\": 0, \"total\": 9999, \"price\": 99},"
      + "  {\"site\": 1, \"paypal\": true, \"type\": 11, \"gold\": 700, \"give\": 50, \"total\": 750, \"price\": 1}],"
      + " \"ticket_logs\": [{\"user_id\": 7, \"kind\": \"urge\", \"month\": \"%s\", \"title\": \"催更的书\", \"author\": \"写书人\", \"create_time\": \"2026-12-01\", \"number\": 2},"
      + "  {\"user_id\": 7, \"kind\": \"rec\", \"month\": \"%s\", \"title\": \"推荐的书\", \"author\": \"写书人\", \"create_time\": \"2026-12-01\", \"number\": 1}],"
      + " \"lottery_logs\": [{\"user_id\": 7, \"title\": \"幸运888\", \"gold\": \"888\", \"add_time\": 1, \"month\": \"%s\"}],"
      + " \"coupons\": [{\"coupon_receive_id\": 1, \"user_id\": 7, \"title\": \"满30减3\", \"info\": \"满30可用\", \"money\": \"3\","
      + "  \"full_money\": \"30\", \"status\": 0, \"start_time\": \"2026.01.01\", \"end_time\": \"2026.12.31\", \"use_time\": \"\"}]}";

  @Before
  public void setUp() {
    // Uses the app's own month format so the seeded months match what the record pages ask for.
    String month = com.dalrevex.modulemy.utils.MonthUtils.INSTANCE.getCurrentYearMonth();
    // the start sets up the client (headers: token, site) on its way to main
    Screens.start(String.format(SEED, month, month, month));
    Screens.signIn("tk7", USER);
  }

  @After
  public void tearDown() {
    PayPalCheckout.setNextPayerId(null);
  }

  @Test
  public void unpaidKeepsTheBalanceAndAConfirmedPaymentIsCreditedAndRecorded() {
    // the site's packages, not another site's
    Activity alipay = open(ARouter.getInstance().build("/my/activity/recharge"));
    View root = alipay.getWindow().getDecorView();
    assertTrue("packages listed", StubBackend.idleUntil(() -> text(root, "600") != null && text(root, "3000") != null, 5000));
    // The 9999 package belongs to site 2, not the user's site.
    assertNull(text(root, "9999"));

    // Alipay (checked first): the order is made, the stand-in answers unpaid, nothing is credited
    rowOf(text(root, "600")).performClick();
    // The 600 package's row is selected first, and pay then creates the first order.
    root.findViewById(id("btn_pay")).performClick();
    assertTrue("order made", StubBackend.idleUntil(() -> StubBackend.table("recharge_orders").size() == 1, 5000));
    // A full second of idling gives any payment callback time to run; the order must still be
    // unpaid (status 0) and the balance 100.
    StubBackend.idleUntil(() -> false, 1000);
    assertEquals(0, order(0).get("status").getAsInt());
    assertEquals("100", gold());
    assertTrue(((TextView) root.findViewById(id("gold_tv"))).getText().toString().contains("100书币"));

    // PayPal: a cancelled checkout says so and credits nothing; an approved one is confirmed by the server
    Activity paypal = open(ARouter.getInstance().build("/my/activity/recharge").withBoolean("mIsPaypal", true));
    View pp = paypal.getWindow().getDecorView();
    assertTrue("PayPal packages listed", StubBackend.idleUntil(() -> text(pp, "700") != null, 5000));
    // PayPal mode lists only packages flagged paypal, so 600 is absent.
    assertNull(text(pp, "600"));
    rowOf(text(pp, "700")).performClick();
    // Clears earlier toasts so that only this checkout's toast is read.
    ShadowToast.reset();
    pp.findViewById(id("btn_pay")).performClick();
    assertTrue("cancelled", StubBackend.idleUntil(() -> "取消支付".equals(Screens.toast()), 5000));
    // The cancelled checkout still created the second order, which stays at status 0.
    assertEquals(0, order(1).get("status").getAsInt());
    assertEquals("100", gold());

    PayPalCheckout.setNextPayerId("PAYER-1");
    pp.findViewById(id("btn_pay")).performClick();
    // 850 is the starting 100 plus the package total of 750 (gold 700 plus 50 given), credited
    // once the result has been posted to the server.
    assertTrue("confirmed and credited", StubBackend.idleUntil(() -> "850".equals(gold()), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("POST api/paypal/app/result")));
    // The third order, the approved one, is marked paid.
    assertEquals(1, order(2).get("status").getAsInt());
    assertTrue("paid", StubBackend.idleUntil(() -> "支付成功".equals(Screens.toast()), 3000));
    assertTrue(((TextView) pp.findViewById(id("gold_tv"))).getText().toString().contains("850"));

    // the recharge records (the title bar's link) list the paid order only
    assertNotNull(text(pp, "充值"));
    // The records link in the title bar opens RecordListActivity on the recharge records.
    text(pp, "充值记录").performClick();
    Activity records = Screens.opened(RecordListActivity.class);
    View rv = records.getWindow().getDecorView();
    assertTrue("recorded", StubBackend.idleUntil(() -> text(rv, "充值750书币") != null, 5000));
    assertNotNull(text(rv, "订单号:" + order(2).get("order_sn").getAsString()));
    // Unpaid order 0 must not appear among the records.
    assertNull(text(rv, "订单号:" + order(0).get("order_sn").getAsString()));
    // 账户中心 -> 赠币记录: the lottery's coins this month
    text(open(ARouter.getInstance().build("/my/activity/account")).getWindow().getDecorView(), "赠币记录").performClick();
    View gv = Screens.opened(RecordListActivity.class).getWindow().getDecorView();
    // The account screen's gift-coin entry lists this month's lottery record.
    assertTrue("given coins", StubBackend.idleUntil(() -> text(gv, "幸运888") != null, 5000));
  }

  @Test
  public void theGuidesConsumptionEntryOpensTheSubscribeRecords() {
    Activity guide = open(ARouter.getInstance().build("/my/activity/my_guide"));
    guide.findViewById(id("stv_consumption_recording")).performClick();
    View rv = Screens.opened(RecordListActivity.class).getWindow().getDecorView();
    assertNotNull("subscribe records", text(rv, "订阅记录"));
    assertNull(text(rv, "充值记录"));
  }

  @Test
  public void ticketRecordsListTheChosenKind() {
    // mIndex 2 opens the third tab, the urge page.
    Activity tickets = open(ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 2));
    View tv = tickets.getWindow().getDecorView();
    // the urge page (the third tab) asks the urge records only
    assertTrue("urge tickets listed", StubBackend.idleUntil(() -> onScreen(text(tv, "《催更的书》")), 5000));
    assertNull(text(tv, "《推荐的书》"));
    // No request to the other ticket-log list shows that the page fetched only its own kind.
    assertTrue(StubBackend.requests().stream().noneMatch(r -> r.startsWith("GET api/userSelectionTicketLogList")));

    // the recommend page lists its records under what is left, in the records' font
    Activity rec = open(ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 1));
    View rv = rec.getWindow().getDecorView();
    assertTrue("recommend tickets listed", StubBackend.idleUntil(() -> onScreen(text(rv, "《推荐的书》")), 5000));
    // The remaining count of 4 comes from the user's ticket_rec.
    assertTrue(onScreen(text(rv, "推荐票剩余：4张")));
  }

  @Test
  public void membershipShowsTheUsersLevel() {
    Activity member = open(ARouter.getInstance().build("/my/activity/member"));
    // user_finance_level 3 in USER is expected to show as this level name.
    assertNotNull(text(member.getWindow().getDecorView(), "当前会员等级：初级VIP"));
  }

  @Test
  public void couponsListTheServersCoupons() {
    View box = Screens.host(ARouter.getInstance().build("/my/fragment/coupon_list"));
    assertTrue("coupon listed", StubBackend.idleUntil(() -> text(box, "满30减3") != null, 5000));
    // The coupon's money of "3" is shown with a currency sign.
    assertNotNull(text(box, "￥3"));
  }

  private static JsonObject order(int i) {
    return StubBackend.table("recharge_orders").get(i).getAsJsonObject();
  }

  private static String gold() {
    return StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString();
  }

  private static boolean onScreen(View v) {
    // getGlobalVisibleRect returns true only when part of the view is visible on screen, so a view
    // that is present but scrolled away or hidden fails.
    return v != null && v.getGlobalVisibleRect(new android.graphics.Rect());
  }
}
