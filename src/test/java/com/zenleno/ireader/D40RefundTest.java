/*
 * These tests check the mall's refund flow against StubBackend: applying from a paid order's
 * detail, and the refund list and status screens reading the server's refund row. setUp seeds one
 * paid order built with D39OrderTest.order. The second test reseeds with REFUND and then changes
 * its status, to show the screens following server state when reopened.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.D39OrderTest.order;
import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static com.zenleno.ireader.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D40 refunds: asking for a refund on a paid order, the refund list and status following the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D40RefundTest {
  /**
   * This is a refund for order M2 at status 0. The second test rewrites its three status fields by
   * exact text replacement, so that substring must stay identical.
   */
  static final String REFUND = "{\"id\": 1, \"refund_sn\": \"R1\", \"order_sn\": \"M2\", \"order_id\": 2, \"product_id\": 1,"
      + " \"refund_type\": \"七天无理由退款\", \"refund_type_name\": \"七天无理由退款\", \"reason\": \"买重了\", \"price\": \"39.80\","
      + " \"refund_amount\": \"39.80\", \"refund_gold\": 0, \"num\": 2, \"sku_spec\": \"青竹\", \"refund_address\": \"\","
      + " \"product\": {\"title\": \"竹简书签\", \"image\": \"p1.png\", \"sku_spec\": \"青竹\", \"price\": \"19.90\", \"num\": 2},"
      + " \"status\": 0, \"refund_status\": 0, \"status_name\": \"已申请待审核\"}";

  @Before
  public void setUp() {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    // Status 10 gives pay_status 1, so the detail screen offers a refund rather than cancelling.
    StubBackend.seed("{\"shop_orders\": [" + order("M2", 10, "") + "]}");
  }

  @Test
  public void askingForARefundRecordsItOnTheServerWithReasonAndAmount() {
    Activity detail = open(ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", "M2"));
    assertTrue(StubBackend.idleUntil(() -> "申请退款".contentEquals(((TextView) view(detail, "tv_left")).getText()), 5000));
    view(detail, "tv_left").performClick();
    Activity refund = Screens.opened(null);
    View root = refund.getWindow().getDecorView();
    // The amount is the order's product_amount of 39.80, shown without the trailing zero, not the
    // 47.80 order_amount that includes the fee.
    assertTrue("order and amount", StubBackend.idleUntil(
        () -> text(root, "订单号：M2") != null && "39.8".contentEquals(((TextView) view(refund, "tv_amount")).getText()), 5000));
    view(refund, "tv_reason").performClick();
    // The reason sheet counts as open once its no_reason_tv is found.
    assertTrue("reasons", StubBackend.idleUntil(() -> Screens.find("no_reason_tv") != null, 3000));
    Screens.find("outofstock_tv").performClick();
    Screens.find("ensure_btn").performClick();
    // The chosen label is written back to tv_reason and later saved as refund_type, while the
    // et_desc text is saved as reason.
    assertEquals("缺货", ((TextView) view(refund, "tv_reason")).getText().toString());
    ((EditText) view(refund, "et_desc")).setText("等不及了");
    view(refund, "tv_apply").performClick();
    assertTrue("refund recorded", StubBackend.idleUntil(() -> StubBackend.table("shop_refunds").size() == 1, 5000));
    JsonObject r = StubBackend.table("shop_refunds").get(0).getAsJsonObject();
    assertEquals("M2", r.get("order_sn").getAsString());
    assertEquals("缺货", r.get("refund_type").getAsString());
    assertEquals("等不及了", r.get("reason").getAsString());
    assertEquals("39.80", r.get("refund_amount").getAsString());
    JsonObject line = StubBackend.table("shop_orders").get(0).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject();
    // The product line goes from 1, as order() seeds it, to 2.
    assertEquals("the product line is now being refunded", 2, line.get("status").getAsInt());
  }

  @Test
  public void refundListAndStatusShowTheProgressAsTheServerMovesIt() {
    StubBackend.seed("{\"shop_orders\": [" + order("M2", 10, "") + "], \"shop_refunds\": [" + REFUND + "]}");
    Activity list = open(ARouter.getInstance().build("/mall/activity/refund_list").withString("orderSn", "M2"));
    View root = list.getWindow().getDecorView();
    assertTrue("listed as asked", StubBackend.idleUntil(() -> text(root, "竹简书签") != null && text(root, "已申请待审核") != null, 5000));

    Activity status = open(ARouter.getInstance().build("/mall/activity/refund_status").withString("refundSn", "R1"));
    assertTrue("status from the server", StubBackend.idleUntil(
        () -> "已申请待审核".contentEquals(((CommonTitleBarView) view(status, "barView")).mTitleTv.getText()), 5000));
    assertNotNull(text(status.getWindow().getDecorView(), "订单号：M2"));

    // the server moves the refund on: the screens show the new state when opened again
    StubBackend.seed("{\"shop_orders\": [" + order("M2", 10, "") + "], \"shop_refunds\": ["
        + REFUND.replace("\"status\": 0, \"refund_status\": 0, \"status_name\": \"已申请待审核\"", "\"status\": 3, \"refund_status\": 3, \"status_name\": \"退款成功\"") + "]}");
    Activity again = open(ARouter.getInstance().build("/mall/activity/refund_list").withString("orderSn", "M2"));
    // The list shows 已完成 here, while the status screen's title shows the row's status_name 退款成功.
    assertTrue("done", StubBackend.idleUntil(() -> text(again.getWindow().getDecorView(), "已完成") != null, 5000));
    Activity statusAgain = open(ARouter.getInstance().build("/mall/activity/refund_status").withString("refundSn", "R1"));
    assertTrue(StubBackend.idleUntil(
        () -> "退款成功".contentEquals(((CommonTitleBarView) view(statusAgain, "barView")).mTitleTv.getText()), 5000));
  }
}
