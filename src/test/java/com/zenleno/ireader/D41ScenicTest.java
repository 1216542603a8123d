/*
 * These tests walk the scenic-ticket flow against StubBackend. The mall home lists recommended
 * spots, a spot shows its tickets, and a ticket opens an order form with a date choice, travelers
 * and a contact. The confirm screen then creates the ticket order, and payment moves it to status
 * 20. The other tests add a traveler with a server-provided id type, and refund a ticket with a
 * server-provided reason that is stored as its code.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.rowOf;
import static com.zenleno.ireader.testing.Screens.text;
import static com.zenleno.ireader.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.bean.ScenicIntentTicketData;
import com.dalrevex.modulemall.ui.activity.AfterSalesActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D41 scenic-spot tickets: spots and their tickets, a date from the calendar, travelers, the ticket order, paid it waits for use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D41ScenicTest {
  /**
   * This holds one recommended spot, one adult ticket with five dated prices, one traveler, two id
   * types and no orders. The last dated entry, priced 66.0, is the one the first test reaches
   * through the calendar and expects as the 66.00 order amount. The refund test replaces the empty
   * shop_orders text.
   */
  static final String SEED = "{"
      + "\"scenic_spots\": [{\"scenic_spot_id\": 1, \"scenic_spot_name\": \"西湖\", \"cover\": \"w.png\", \"price\": \"55\", \"score\": \"4.8\","
      + "  \"video\": \"\", \"images\": [\"w1.png\"], \"open_time\": \"08:00-17:00\", \"location\": \"杭州市西湖区\", \"telephone\": \"0571-0000\","
      + "  \"content\": \"<p>湖光山色</p>\", \"recommend\": 1}],"
      + "\"scenic_ticket_groups\": [{\"scenic_spot_id\": 1, \"type\": \"adult\", \"title\": \"成人票\"}],"
      + "\"scenic_tickets\": [{\"ticket_id\": 5, \"scenic_spot_id\": 1, \"type\": \"adult\", \"ticket_name\": \"西湖游船票\", \"tip\": \"需提前一天预订\","
      + "  \"sale_num\": 120, \"tags\": [\"随时退\"], \"price\": 55.0}],"
      + "\"scenic_ticket_dates\": ["
      + "  {\"ticket_id\": 5, \"date\": \"2027-01-10\", \"price\": 55.0, \"market_price\": \"60\", \"gold\": 0},"
      + "  {\"ticket_id\": 5, \"date\": \"2027-01-11\", \"price\": 55.0, \"market_price\": \"60\", \"gold\": 0},"
      + "  {\"ticket_id\": 5, \"date\": \"2027-01-12\", \"price\": 58.0, \"market_price\": \"60\", \"gold\": 0},"
      + "  {\"ticket_id\": 5, \"date\": \"2027-01-13\", \"price\": 58.0, \"market_price\": \"60\", \"gold\": 0},"
      + "  {\"ticket_id\": 5, \"date\": \"2027-01-16\", \"price\": 66.0, \"market_price\": \"70\", \"gold\": 0}],"
      + "\"scenic_travelers\": [{\"traveler_id\": 1, \"name\": \"林晚\", \"mobile\": \"13900000000\", \"id_type\": \"id_card\","
      + "  \"id_type_name\": \"身份证\", \"id_no\": \"110101199001011234\"}],"
      + "\"scenic_id_types\": [{\"id_type\": \"id_card\", \"id_type_name\": \"身份证\"}, {\"id_type\": \"passport\", \"id_type_name\": \"护照\"}],"
      + "\"shop_orders\": []}";

  @Before
  public void setUp() {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    StubBackend.seed(SEED);
  }

  @Test
  public void spotTicketCalendarDateAndTravelerMakeATicketOrder() {
    // the mall home lists the recommended spots; a spot opens with its tickets
    Activity home = open(ARouter.getInstance().build("/mall/activity/mall_main"));
    View homeRoot = home.getWindow().getDecorView();
    assertTrue("spot listed", StubBackend.idleUntil(() -> text(homeRoot, "西湖") != null, 5000));
    rowOf(text(homeRoot, "西湖")).performClick();
    Activity spot = Screens.opened(null);
    View spotRoot = spot.getWindow().getDecorView();
    // The sold label is built from sale_num 120.
    assertTrue("tickets", StubBackend.idleUntil(() -> text(spotRoot, "西湖游船票") != null && text(spotRoot, "已售120") != null, 5000));
    // The click goes to the action button inside the ticket row, not to the row itself.
    rowOf(text(spotRoot, "西湖游船票")).findViewById(Screens.id("btn_action")).performClick();
    Activity create = Screens.opened(null);

    // the first dates are offered, the calendar gives a later one
    assertTrue("dates", StubBackend.idleUntil(() -> view(create, "rb_1").isShown(), 5000));
    // The first offered date is checked by default.
    assertTrue(((RadioButton) view(create, "rb_1")).isChecked());
    // 填写订单 heads the screen, its white title on the bar's colour
    CommonTitleBarView bar = (CommonTitleBarView) view(create, "title_bar");
    // The title bar must sit above the quantity control, and its background colour must differ
    // from its title's text colour.
    assertTrue("title bar on top, readable", bar.getBottom() <= view(create, "btn_count_add").getTop() && bar.getBackground() instanceof ColorDrawable
        && ((ColorDrawable) bar.getBackground()).getColor() != bar.mTitleTv.getCurrentTextColor());
    view(create, "rb_4").performClick();
    assertTrue("calendar", StubBackend.idleUntil(() -> Screens.find("calendar_view") != null, 3000));
    ((CalendarView) Screens.find("calendar_view")).scrollToCalendar(2027, 1, 16);
    assertTrue("picked from the calendar", StubBackend.idleUntil(() -> ((RadioButton) view(create, "rb_4")).isChecked(), 3000));

    // a traveler from the server, the contact, then confirm and pay
    assertTrue("travelers", StubBackend.idleUntil(() -> text(create.getWindow().getDecorView(), "林晚") != null, 5000));
    rowOf(text(create.getWindow().getDecorView(), "林晚")).performClick();
    ((EditText) view(create, "et_contact_name")).setText("林晚");
    ((EditText) view(create, "et_contact_phone")).setText("13900000000");
    view(create, "btn_pay").performClick();
    // the system parcels the intent on its way to the confirm screen: the order and its traveler come through
    Intent started = shadowOf(create).peekNextStartedActivity();
    Parcel parcel = Parcel.obtain();
    started.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    ScenicIntentTicketData sent = (ScenicIntentTicketData) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("orderData");
    parcel.recycle();
    assertEquals("林晚", sent.getTravelerList().get(0).getName());
    Activity confirm = Screens.opened(null);
    ((CheckBox) view(confirm, "cb_protocol")).setChecked(true);
    view(confirm, "btn_pay").performClick();
    assertTrue("ticket order on the server", StubBackend.idleUntil(() -> StubBackend.table("shop_orders").size() == 1, 5000));
    JsonObject order = StubBackend.table("shop_orders").get(0).getAsJsonObject();
    JsonObject ticket = order.getAsJsonArray("ticket_list").get(0).getAsJsonObject();
    assertEquals("2027-01-16", ticket.get("date").getAsString());
    // One ticket at 66.0 gives 66.00, with no freight.
    assertEquals("66.00", order.get("order_amount").getAsString());
    assertEquals("林晚", order.getAsJsonArray("traveler_list").get(0).getAsJsonObject().get("name").getAsString());
    assertEquals(0, order.get("order_status").getAsInt());

    // paid (the channel and the server set by the test): the order waits for use, under the 待使用 tab (status 20)
    Activity pay = Screens.opened(null);
    PayTask.nextResultStatus = "9000";
    JsonObject state = StubBackend.state();
    state.add("shop_pay", JsonParser.parseString("[{\"paid\": true}]"));
    // This keeps the new order and adds a paid shop_pay row, so the next payment reports paid.
    StubBackend.seed(state.toString());
    view(pay, "rb_ali").performClick();
    view(pay, "tv_payment").performClick();
    assertTrue("paid", StubBackend.idleUntil(
        () -> StubBackend.table("shop_orders").get(0).getAsJsonObject().get("order_status").getAsInt() == 20, 5000));
    // The list fragment is asked for ticket orders (orderType 1) at status 20.
    View toUse = Screens.host(ARouter.getInstance().build("/mall/fragment/order_list").withInt("status", 20).withInt("orderType", 1));
    assertTrue("listed under 待使用", StubBackend.idleUntil(() -> text(toUse, "西湖游船票") != null, 5000));
  }

  @Test
  public void travelersAreAddedOnTheServer() {
    Activity home = open(ARouter.getInstance().build("/mall/activity/mall_main"));
    View homeRoot = home.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(homeRoot, "西湖") != null, 5000));
    rowOf(text(homeRoot, "西湖")).performClick();
    Activity spot = Screens.opened(null);
    assertTrue(StubBackend.idleUntil(() -> text(spot.getWindow().getDecorView(), "西湖游船票") != null, 5000));
    rowOf(text(spot.getWindow().getDecorView(), "西湖游船票")).findViewById(Screens.id("btn_action")).performClick();
    Activity create = Screens.opened(null);
    assertTrue(StubBackend.idleUntil(() -> view(create, "btn_create_traveler").isShown(), 5000));
    view(create, "btn_create_traveler").performClick();
    Activity edit = Screens.opened(null);
    ((EditText) view(edit, "et_name")).setText("沈舟");
    ((EditText) view(edit, "et_phone")).setText("13800000000");
    ((EditText) view(edit, "et_id_number")).setText("E12345678");
    // The id types must have loaded before the picker opens. The 300 ms idle gives their response
    // time to be drawn.
    assertTrue("id types loaded", StubBackend.awaitRequest("api/shop/getIdTypeList", 5000));
    StubBackend.idleUntil(() -> false, 300);
    view(edit, "btn_id_card_type").performClick();
    // The id type list is read from the newest window root, where the picker appears.
    assertTrue("id type list", StubBackend.idleUntil(() -> text(Screens.roots().get(Screens.roots().size() - 1), "护照") != null, 3000));
    text(Screens.roots().get(Screens.roots().size() - 1), "护照").performClick();
    view(edit, "btn_save").performClick();
    // There are two rows, the seeded one and the new one, so the new traveler is at index 1.
    assertTrue("traveler added", StubBackend.idleUntil(() -> StubBackend.table("scenic_travelers").size() == 2, 5000));
    JsonObject added = StubBackend.table("scenic_travelers").get(1).getAsJsonObject();
    assertEquals("沈舟", added.get("name").getAsString());
    assertEquals("passport", added.get("id_type").getAsString());
    assertEquals("护照", added.get("id_type_name").getAsString());
    // handed back, it is drawn in the order's traveler list
    assertTrue(StubBackend.idleUntil(edit::isFinishing, 3000));
    // The editor's result is handed to the order form by hand, through its shadow, with the
    // editor's own result code and intent.
    shadowOf(create).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    // onScreen checks that the new traveler is actually visible, not just present in the view
    // tree.
    assertTrue("the new traveler drawn", StubBackend.idleUntil(() -> onScreen(text(create.getWindow().getDecorView(), "沈舟")), 3000));
  }

  @Test
  public void aTicketIsRefundedWithAReasonTheServerOffers() {
    // Adds two refund types and replaces the empty orders with one paid ticket order T1 at status
    // 20.
    StubBackend.seed(SEED.replace("\"shop_orders\": []", "\"scenic_refund_types\": [{\"refund_type\": \"plan\", \"refund_type_name\": \"行程有变\"},"
        + " {\"refund_type\": \"weather\", \"refund_type_name\": \"天气原因\"}],"
        + "\"shop_orders\": [{\"id\": 1, \"order_sn\": \"T1\", \"order_type\": 1, \"order_status\": 20, \"order_status_name\": \"待使用\","
        + " \"pay_status\": 1, \"order_amount\": \"66.00\", \"pay_gold\": 0, \"fee_amount\": \"0.00\", \"receiver_realname\": \"林晚\","
        + " \"receiver_mobile\": \"13900000000\", \"ticket_list\": [{\"ticket_id\": 5, \"ticket_name\": \"西湖游船票\", \"scenic_spot_id\": 1,"
        + " \"scenic_spot_name\": \"西湖\", \"scenic_spot_cover\": \"w.png\", \"date\": \"2027-01-16\", \"num\": 1, \"price\": \"66.00\","
        + " \"market_price\": \"70\", \"status\": 1}], \"traveler_list\": []}]"));
    Activity detail = open(ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", "T1").withInt("orderType", 1));
    assertTrue("ticket order shown", StubBackend.idleUntil(() -> text(detail.getWindow().getDecorView(), "西湖游船票") != null, 5000));
    // The refund button is looked up near the ticket's name, inside that ticket's own row.
    View refundButton = Screens.near(text(detail.getWindow().getDecorView(), "西湖游船票"), "refund_btn");
    assertEquals("申请退款", ((android.widget.TextView) refundButton).getText().toString());
    refundButton.performClick();
    Activity refund = Screens.opened(null);
    assertTrue("refund types asked", StubBackend.awaitRequest("api/shop/getRefundTypeList", 5000));
    assertTrue(StubBackend.idleUntil(() -> text(refund.getWindow().getDecorView(), "西湖游船票") != null, 5000));
    view(refund, "tv_reason").performClick();
    assertTrue("the server's reasons offered", StubBackend.idleUntil(() -> Screens.find("rg_reasons") != null
        && text(Screens.find("rg_reasons"), "天气原因") != null, 3000));
    // The reason comes from the server's list inside the rg_reasons group.
    text(Screens.find("rg_reasons"), "天气原因").performClick();
    Screens.find("ensure_btn").performClick();
    assertEquals("天气原因", ((android.widget.TextView) view(refund, "tv_reason")).getText().toString());
    view(refund, "tv_apply").performClick();
    assertTrue("ticket refund recorded", StubBackend.idleUntil(() -> StubBackend.table("shop_refunds").size() == 1, 5000));
    JsonObject r = StubBackend.table("shop_refunds").get(0).getAsJsonObject();
    assertEquals("T1", r.get("order_sn").getAsString());
    // The stored refund_type is the type's code, while the screen shows its label.
    assertEquals("weather", r.get("refund_type").getAsString());
    // The whole order amount is refunded, since the order holds one ticket at 66.00.
    assertEquals("66.00", r.get("refund_amount").getAsString());
    // the after-sales list the app opens holds the refunded order
    View afterSales = Screens.opened(AfterSalesActivity.class).getWindow().getDecorView();
    assertTrue("listed under after-sales", StubBackend.idleUntil(() -> text(afterSales, "西湖游船票") != null, 5000));
  }

  private static boolean onScreen(View v) {
    // This is true only when the view exists and some part of it is visible in its window, as
    // getGlobalVisibleRect reports.
    return v != null && v.getGlobalVisibleRect(new android.graphics.Rect());
  }
}
