/*
 * These tests drive the mall's order screens under Robolectric against StubBackend and check each
 * screen's effect in the stub's tables, not only in the views. Each test seeds the backend, opens
 * a screen through ARouter and acts on views found by resource name. It then polls with idleUntil
 * until the asynchronous request lands in a table or the expected text appears. SEED joins the
 * shared products with one default address, one per-province freight rule and a two-piece cart
 * row. checkOut and order build the buy screen and the order rows that several tests reuse, and
 * D40RefundTest imports order for its own rows.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.rowOf;
import static com.zenleno.ireader.testing.Screens.text;
import static com.zenleno.ireader.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** D39 mall orders: addresses, buying with the server's freight, paying, order lists, detail and tracking, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D39OrderTest {
  /**
   * This is the only address and it is the default, and its province matches the only freight rule
   * in SEED, so the buy screen starts with it. Two tests edit SEED by exact text replacement of
   * this string, so its wording and spacing must stay in step with those replace calls.
   */
  static final String ADDRESS = "{\"id\": 1, \"receiver_realname\": \"林晚\", \"receiver_mobile\": \"13900000000\", \"province\": \"北京市\","
      + " \"city\": \"北京市\", \"county\": \"东城区\", \"province_code\": \"110000\", \"city_code\": \"110100\", \"county_code\": \"110101\","
      + " \"address\": \"东四十条1号\", \"is_default\": 1}";
  /**
   * The cart row holds two of sku 11. With the 19.90 price named in the freight test, that is
   * 39.80, below the 99 free-shipping mark, so the 8 fee applies.
   */
  static final String SEED = "{" + D38MallTest.PRODUCTS + ","
      + "\"shop_freight\": [{\"province\": \"北京市\", \"free_shipping_amount\": 99, \"shipping_fee\": 8}],"
      + "\"shop_addresses\": [" + ADDRESS + "],"
      + "\"shop_cart\": [{\"id\": 1, \"product_id\": 1, \"sku_id\": 11, \"num\": 2}]}";

  @Before
  public void setUp() {
    // Sends Android log output to stdout, so app logs show up beside the test output.
    org.robolectric.shadows.ShadowLog.stream = System.out;
    // Reseeds before every test, so rows written by one test do not carry into the next.
    StubBackend.seed(SEED);
    // Each test starts with the payment stub on the status that the order test treats as an unpaid
    // answer. The field is static, so tearDown puts it back for later tests in the same run.
    PayTask.nextResultStatus = "6001";
  }

  @After
  public void tearDown() {
    PayTask.nextResultStatus = "6001";
  }

  @Test
  public void addressesAreAddedEditedAndDeleted() {
    // Swaps the exact address array text for an empty one, so the list starts bare. If ADDRESS or
    // the spacing in SEED changes, the replace does nothing and the size check after saving sees
    // two rows.
    StubBackend.seed(SEED.replace("\"shop_addresses\": [" + ADDRESS + "]", "\"shop_addresses\": []"));
    Activity list = open(ARouter.getInstance().build("/mall/activity/address_list"));
    Screens.find("add_address_btn").performClick();
    Activity add = Screens.opened(null);
    ((EditText) Screens.find("et_name")).setText("林晚");
    ((EditText) Screens.find("et_phone")).setText("13900000000");
    ((EditText) Screens.find("et_address")).setText("东四十条1号");
    Screens.find("address_tv").performClick();           // the region picker: province, city, district
    // There is one pick per level of the picker, each taking the first entry. The label asserted
    // next and the county_code checked after saving both come from those first entries.
    pick(0);
    pick(0);
    pick(0);
    assertEquals("北京市 北京市 东城区", ((TextView) Screens.find("address_tv")).getText().toString());
    Screens.find("set_default_tv").performClick();
    Screens.find("save_btn").performClick();
    // Saving is asynchronous, so the stub's table is polled for up to five seconds instead of
    // being read at once.
    assertTrue("saved", StubBackend.idleUntil(() -> StubBackend.table("shop_addresses").size() == 1, 5000));
    JsonObject saved = StubBackend.table("shop_addresses").get(0).getAsJsonObject();
    assertEquals("林晚", saved.get("receiver_realname").getAsString());
    assertEquals("110101", saved.get("county_code").getAsString());
    // The flag is 1 only because of the set_default_tv tap above.
    assertEquals(1, saved.get("is_default").getAsInt());

    // the list reloads and shows it; a tap opens it for editing
    View root = list.getWindow().getDecorView();
    // The list activity is still alive behind the editor, so it is read through the decor view
    // kept from before.
    assertTrue("listed", StubBackend.idleUntil(() -> text(root, "林晚") != null, 5000));
    rowOf(text(root, "林晚")).performClick();
    Activity edit = Screens.opened(null);
    assertEquals("林晚", ((EditText) view(edit, "et_name")).getText().toString());
    ((EditText) view(edit, "et_name")).setText("林晚晴");
    view(edit, "save_btn").performClick();
    // An edit updates the row in place: there is still only row 0, and only its name has changed.
    assertTrue("updated", StubBackend.idleUntil(
        () -> StubBackend.table("shop_addresses").get(0).getAsJsonObject().get("receiver_realname").getAsString().equals("林晚晴"), 5000));

    // delete through the editor's title bar
    assertTrue("the list shows the edit", StubBackend.idleUntil(() -> text(root, "林晚晴") != null, 5000));
    rowOf(text(root, "林晚晴")).performClick();
    Activity again = Screens.opened(null);
    ((CommonTitleBarView) view(again, "title_bar")).mRightTextView.performClick();
    // The confirm dialog shows asynchronously after the title bar's right text is tapped, so its
    // button is awaited before the click.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    assertTrue("deleted", StubBackend.idleUntil(() -> StubBackend.table("shop_addresses").size() == 0, 5000));
  }

  @Test
  public void buyingCreatesTheOrderWithTheServersFreightAndOnlyAPaidPaymentMovesItOn() {
    // Opens the cart, selects the bookmark row and checks out. The result is the buy screen.
    Activity buy = checkOut();
    View buyRoot = buy.getWindow().getDecorView();
    // the default address is picked and the server's freight for its province is shown: 2 x 19.90 < 99, so 8
    boolean freight = StubBackend.idleUntil(() -> text(buyRoot, "(含商品:￥39.8 运费￥8.0)") != null, 5000);
    // On failure this prints the view tree and the request log before the assertion throws, to
    // show which text or request is missing.
    if (!freight) { Screens.dump(buyRoot, "", System.out); System.out.println(StubBackend.requests()); }
    assertTrue("freight", freight);
    view(buy, "tv_buy").performClick();
    assertTrue("order created", StubBackend.idleUntil(() -> StubBackend.table("shop_orders").size() == 1, 5000));
    JsonObject order = StubBackend.table("shop_orders").get(0).getAsJsonObject();
    // The fee is 8.00 because 39.80 is below 99. The order total is 39.80 + 8.00 = 47.80, and
    // status 0 is the unpaid status that order() names 待付款.
    assertEquals("8.00", order.get("fee_amount").getAsString());
    assertEquals("47.80", order.get("order_amount").getAsString());
    assertEquals(0, order.get("order_status").getAsInt());
    // The bought cart row is removed on the server side, leaving the cart table empty.
    assertEquals("the cart rows bought are gone", 0, StubBackend.table("shop_cart").size());

    // paying: the channel answers unpaid, the order stays unpaid
    Activity pay = Screens.opened(null);
    assertEquals("47.80", ((TextView) view(pay, "tv_price")).getText().toString());
    view(pay, "rb_ali").performClick();
    view(pay, "tv_payment").performClick();
    // awaitRequest proves the pay call went out. The 500 ms idle with a predicate that is never
    // true then lets any follow-up work run before the unchanged status is checked.
    assertTrue(StubBackend.awaitRequest("api/shop/order/pay", 5000));
    StubBackend.idleUntil(() -> false, 500);
    assertEquals(0, StubBackend.table("shop_orders").get(0).getAsJsonObject().get("order_status").getAsInt());
    assertTrue("still on the pay screen", !pay.isFinishing());

    // paid (set by the test for the channel and the server): the order moves on to 待发货
    PayTask.nextResultStatus = "9000";
    // Copies the current state, which holds the order created above, and adds a paid shop_pay row.
    // It then reseeds, so the stub reports paid without losing that order.
    JsonObject state = StubBackend.state();
    state.add("shop_pay", com.google.gson.JsonParser.parseString("[{\"paid\": true}]"));
    StubBackend.seed(state.toString());
    view(pay, "tv_payment").performClick();
    // Status 10 is the one that order() names 待发货.
    assertTrue("paid", StubBackend.idleUntil(
        () -> StubBackend.table("shop_orders").get(0).getAsJsonObject().get("order_status").getAsInt() == 10, 5000));
    assertTrue("pay screen closes", StubBackend.idleUntil(pay::isFinishing, 5000));
  }

  @Test
  public void orderListsFilterByStatus() {
    // There is one order each at status 0, 10 and 20. A list asked for status 0 must show only M1.
    StubBackend.seed("{\"shop_orders\": [" + order("M1", 0, "") + "," + order("M2", 10, "") + "," + order("M3", 20, "SF100") + "]}");
    View box = Screens.host(ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 0));
    assertTrue("unpaid order listed", StubBackend.idleUntil(() -> text(box, "订单号:M1") != null, 5000));
    assertTrue(text(box, "订单号:M2") == null && text(box, "订单号:M3") == null);
    // The filter is checked at the request: the list call carries status=0 to the server.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/shop/order/list") && r.contains("status=0")));
  }

  @Test
  public void orderDetailShowsTheServersDataAndTrackingAndCancels() {
    // M3 is shipped with code SF100, and the express row is keyed by the same code. M1 is unpaid
    // and seeded second, so it sits at index 1 of the table.
    StubBackend.seed("{\"shop_orders\": [" + order("M3", 20, "SF100") + "," + order("M1", 0, "") + "],"
        + "\"shop_express\": [{\"shipping_code\": \"SF100\", \"express\": \"顺丰速运\", \"state\": \"1\", \"state_name\": \"运输中\","
        + "  \"data\": [{\"content\": \"已到达北京转运中心\", \"format_time\": \"2026-12-14 10:00\", \"time\": 1797213600}]}]}");
    Activity detail = open(ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", "M3"));
    View root = detail.getWindow().getDecorView();
    // The detail screen writes the order number after a full-width colon, while the list at 142
    // uses an ASCII colon.
    assertTrue("order shown", StubBackend.idleUntil(() -> text(root, "订单号：M3") != null && text(root, "待收货") != null, 5000));
    assertNotNull(text(root, "林晚"));
    // Only the tracking request is asserted here, keyed by the order's shipping_code.
    assertTrue("tracking asked and shown", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/shop/order/express_info") && r.contains("shipping_code=SF100")), 5000));

    Activity unpaid = open(ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", "M1"));
    // An unpaid order's left button reads as the cancel action, so its text is awaited before the
    // tap.
    assertTrue(StubBackend.idleUntil(() -> "取消订单".contentEquals(((TextView) view(unpaid, "tv_left")).getText()), 5000));
    view(unpaid, "tv_left").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    // Status 40 is the one that order() names 已取消. Index 1 is M1 because of the seeding order
    // above.
    assertTrue("cancelled on the server", StubBackend.idleUntil(() -> StubBackend.table("shop_orders").get(1).getAsJsonObject()
        .get("order_status").getAsInt() == 40, 5000));
  }

  /**
   * Builds one order row as JSON text. For example, order("M3", 20, "SF100") gives id 3 from the
   * digits after the first letter, name index 20 / 10 = 2 (待收货) and pay_status 1. The sn must end
   * in digits, and status must be 0 to 40 in steps of 10, or the id is not a number or the names
   * lookup goes out of range.
   */
  static String order(String sn, int status, String shippingCode) {
    String[] names = {"待付款", "待发货", "待收货", "已收货", "已取消"};
    return "{\"id\": " + sn.substring(1) + ", \"order_sn\": \"" + sn + "\", \"order_status\": " + status + ", \"order_status_name\": \"" + names[status / 10] + "\","
        + " \"pay_status\": " + (status == 0 ? 0 : 1) + ", \"order_amount\": \"47.80\", \"product_amount\": \"39.80\", \"fee_amount\": \"8.00\","
        + " \"pay_gold\": 0, \"receiver_realname\": \"林晚\", \"receiver_mobile\": \"13900000000\", \"province\": \"北京市\", \"city\": \"北京市\","
        + " \"county\": \"东城区\", \"address\": \"东四十条1号\", \"shipping_code\": \"" + shippingCode + "\", \"express\": \"顺丰速运\","
        + " \"products\": [{\"id\": 1, \"productId\": 1, \"name\": \"竹简书签\", \"price\": \"19.90\", \"number\": 2, \"skuSpec\": \"青竹\", \"thumbUrl\": \"p1.png\", \"status\": 1}]}";
  }

  /** The cart's bookmark chosen and checked out: the buy screen. */
  private static Activity checkOut() {
    Activity cart = open(ARouter.getInstance().build("/mall/activity/cart_list"));
    View cartRoot = cart.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(cartRoot, "竹简书签") != null, 5000));
    rowOf(text(cartRoot, "竹简书签")).performClick();
    // This waits up to two seconds for the selection count but does not assert it, so a slow
    // update only delays the checkout tap.
    StubBackend.idleUntil(() -> "已选1件商品".contentEquals(((TextView) Screens.find("tv_select")).getText()), 2000);
    Screens.find("tv_check").performClick();
    return Screens.opened(null);
  }

  /** Picks a row of the shown list dialog (the region picker's steps). */
  private static void pick(int index) {
    // Waits for a dialog to be showing, then clicks the given row of the latest one.
    StubBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 2000);
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    shadowOf(d).clickOnItem(index);
    StubBackend.idleUntil(() -> true, 100);
  }

  @Test
  public void pickingAnotherAddressForTheOrderAsksItsFreight() {
    // Adds a second, non-default address in another province and puts that province's freight rule
    // (199 free-shipping mark, fee 12) ahead of the existing one.
    StubBackend.seed(SEED.replace("\"shop_addresses\": [" + ADDRESS + "]", "\"shop_addresses\": [" + ADDRESS + ","
        + " {\"id\": 2, \"receiver_realname\": \"沈舟\", \"receiver_mobile\": \"13800000000\", \"province\": \"上海市\", \"city\": \"上海市\","
        + " \"county\": \"黄浦区\", \"address\": \"南京东路2号\", \"is_default\": 0}]")
        .replace("\"shop_freight\": [", "\"shop_freight\": [{\"province\": \"上海市\", \"free_shipping_amount\": 199, \"shipping_fee\": 12},"));
    Activity buy = checkOut();
    View buyRoot = buy.getWindow().getDecorView();
    // The default address still comes first, with its fee of 8.
    assertTrue("the default address first", StubBackend.idleUntil(() -> text(buyRoot, "(含商品:￥39.8 运费￥8.0)") != null, 5000));
    view(buy, "address_tv").performClick();
    Activity pick = Screens.opened(null);
    assertTrue(StubBackend.idleUntil(() -> text(pick.getWindow().getDecorView(), "沈舟") != null, 5000));
    rowOf(text(pick.getWindow().getDecorView(), "沈舟")).performClick();
    assertTrue("picked", StubBackend.idleUntil(() -> ((TextView) view(buy, "address_tv")).getText().toString().startsWith("沈舟"), 3000));
    // 39.80 is below 199, so the picked province's fee of 12 is shown.
    assertTrue("its province's freight", StubBackend.idleUntil(() -> text(buyRoot, "(含商品:￥39.8 运费￥12.0)") != null, 5000));
  }
}
