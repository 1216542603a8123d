package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.checkout.PayPalCheckout;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.dalrevex.modulehome.ui.MainActivity;

import app.model2.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * D31 recharge: the screen lists the packages of the user's site; an unpaid payment leaves the
 * balance as it was, a paid one is credited on the server when the server confirms it, and the
 * recharge then shows in the records; coupons list the server's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D31RechargeTest {
  private static final String USER = "{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"user_gold2\": \"100\"}";
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"recharge_packages\": ["
      + "  {\"site\": 1, \"type\": 1, \"gold\": 600, \"give\": 0, \"total\": 600, \"price\": 6},"
      + "  {\"site\": 1, \"type\": 2, \"gold\": 3000, \"give\": 300, \"total\": 3300, \"price\": 30},"
      + "  {\"site\": 2, \"type\": 3, \"gold\": 9999, \"give\": 0, \"total\": 9999, \"price\": 99},"
      + "  {\"site\": 1, \"paypal\": true, \"type\": 11, \"gold\": 700, \"give\": 50, \"total\": 750, \"price\": 1}],"
      + " \"coupons\": [{\"coupon_receive_id\": 1, \"user_id\": 7, \"title\": \"满30减3\", \"info\": \"满30可用\", \"money\": \"3\","
      + "  \"full_money\": \"30\", \"status\": 0, \"start_time\": \"2026.01.01\", \"end_time\": \"2026.12.31\", \"use_time\": \"\"}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    // the start sets up the client (headers: token, site) on its way to main
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    MyUtils.INSTANCE.getService().setUserInfo(new Gson().fromJson(USER, UserInfo.class));
  }

  @After
  public void tearDown() {
    PayPalCheckout.setNextPayerId(null);
  }

  @Test
  public void unpaidKeepsTheBalanceAndAConfirmedPaymentIsCreditedAndRecorded() {
    // the site's packages, not another site's
    Activity alipay = D20ColumnsTest.open(ARouter.getInstance().build("/my/activity/recharge"));
    View root = alipay.getWindow().getDecorView();
    assertTrue("packages listed", StubBackend.idleUntil(() -> text(root, "600") != null && text(root, "3000") != null, 5000));
    assertNull(text(root, "9999"));

    // Alipay (checked first): the order is made, the stand-in answers unpaid, nothing is credited
    rowOf(text(root, "600")).performClick();
    root.findViewById(id("btn_pay")).performClick();
    assertTrue("order made", StubBackend.idleUntil(() -> StubBackend.table("recharge_orders").size() == 1, 5000));
    StubBackend.idleUntil(() -> false, 1000);
    assertEquals(0, order(0).get("status").getAsInt());
    assertEquals("100", gold());
    assertTrue(((TextView) root.findViewById(id("gold_tv"))).getText().toString().contains("100书币"));

    // PayPal: a cancelled checkout says so and credits nothing; an approved one is confirmed by the server
    Activity paypal = D20ColumnsTest.open(ARouter.getInstance().build("/my/activity/recharge").withBoolean("mIsPaypal", true));
    View pp = paypal.getWindow().getDecorView();
    assertTrue("PayPal packages listed", StubBackend.idleUntil(() -> text(pp, "700") != null, 5000));
    assertNull(text(pp, "600"));
    rowOf(text(pp, "700")).performClick();
    ShadowToast.reset();
    pp.findViewById(id("btn_pay")).performClick();
    assertTrue("cancelled", StubBackend.idleUntil(() -> "取消支付".equals(toastText()), 5000));
    assertEquals(0, order(1).get("status").getAsInt());
    assertEquals("100", gold());

    PayPalCheckout.setNextPayerId("PAYER-1");
    pp.findViewById(id("btn_pay")).performClick();
    assertTrue("confirmed and credited", StubBackend.idleUntil(() -> "850".equals(gold()), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("POST api/paypal/app/result")));
    assertEquals(1, order(2).get("status").getAsInt());
    assertTrue("paid", StubBackend.idleUntil(() -> "支付成功".equals(toastText()), 3000));
    assertTrue(((TextView) pp.findViewById(id("gold_tv"))).getText().toString().contains("850"));

    // the recharge records list the paid order only
    Activity records = D20ColumnsTest.open(ARouter.getInstance().build("/my/activity/record_list"));
    View rv = records.getWindow().getDecorView();
    assertTrue("recorded", StubBackend.idleUntil(() -> text(rv, "充值750书币") != null, 5000));
    assertNotNull(text(rv, "订单号:" + order(2).get("order_sn").getAsString()));
    assertNull(text(rv, "订单号:" + order(0).get("order_sn").getAsString()));
  }

  @Test
  public void couponsListTheServersCoupons() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    Fragment f = (Fragment) ARouter.getInstance().build("/my/fragment/coupon_list").navigation();
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();
    assertTrue("coupon listed", StubBackend.idleUntil(() -> text(box, "满30减3") != null, 5000));
    assertNotNull(text(box, "￥3"));
  }

  private static JsonObject order(int i) {
    return StubBackend.table("recharge_orders").get(i).getAsJsonObject();
  }

  private static String gold() {
    return StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString();
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }

  /** The list row (child of the RecyclerView) holding this view. */
  private static View rowOf(View v) {
    while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
      v = (View) v.getParent();
    }
    return v;
  }

  private static String toastText() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    TextView text = toast.getView() == null ? null : D20ColumnsTest.find(toast.getView(), TextView.class);
    return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
  }

  private static TextView text(View v, String want) {
    if (v instanceof TextView && want.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = text(((ViewGroup) v).getChildAt(i), want);
        if (t != null) return t;
      }
    }
    return null;
  }
}
