/*
 * Robolectric tests for the mall screens against a seeded StubBackend: the home's sections,
 * search, collections, orders by status, product to pre-order to payment, freight, cart, addresses
 * and cancelling an order. mallHome opens the home from the me tab and waits for its list, and
 * fromMenu builds on it to reach the option menu's entries. tab and count find the OrderFragment
 * for a status and read its row count, and rows reads a BaseQuickAdapter's data size. Each test
 * checks both what the screens show and the rows the backend stores.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.mall.ui.activity.CartActivity;
import com.zenleno.ireader.mall.ui.activity.CollectActivity;
import com.zenleno.ireader.mall.ui.activity.MallAddressActivity;
import com.zenleno.ireader.mall.ui.activity.MallActivity;
import com.zenleno.ireader.mall.ui.activity.MallSearchActivity;
import com.zenleno.ireader.mall.ui.activity.MyOrderActivity;
import com.zenleno.ireader.mall.ui.activity.PreOrderActivity;
import com.zenleno.ireader.mall.ui.activity.OrderDescActivity;
import com.zenleno.ireader.mall.ui.activity.PaymentActivity;
import com.zenleno.ireader.mall.ui.activity.ProductActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.ireader.mall.ui.fragment.OrderFragment;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Z20 mall (older version): the mall home lists the server's products under their sections; the
 * search finds products by name; the collections list the collected ones; my orders show each
 * status's orders; a pre-order goes to the user's address. The home from the start (splash,
 * MainActivity, the me tab's mall row); the search from the home's search bar; collections and
 * orders from the home's option menu; a product's page from the home's rows, its buy dialog on
 * to the pre-order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z20MallTest {
  /**
   * Product 1 has one spec and one sku with stock 9, which the buy dialog needs. Product 2 is
   * tagged hot sale and is the collected product. Product 3 has no tags and must not appear on the
   * home. There is one default address, and there are two orders with statuses 0 and 30.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"user_gold2\": \"0\", \"second_type_set\": \"仙侠\"}],"
      + " \"user_levels\": [{\"userlevelorder\": 1, \"userlevel\": \"书童\", \"userlevel_end\": 100}],"
      + " \"shop_products\": ["
      + "{\"id\": 1, \"title\": \"书签套装\", \"subtitle\": \"五枚一套\", \"price\": \"19.90\", \"tags\": [\"shop_new_recommend\"],"
      + " \"spec_list\": [{\"id\": 1, \"spec_name\": \"款式\", \"values\": [{\"id\": 1, \"spec_value\": \"竹林\"}]}],"
      + " \"sku_list\": [{\"sku_id\": 11, \"sku_spec\": \"竹林\", \"price\": \"19.90\", \"stock\": 9}]},"
      + "{\"id\": 2, \"title\": \"帆布袋\", \"price\": \"39.00\", \"tags\": [\"shop_hotsale_recommend\"]},"
      + "{\"id\": 3, \"title\": \"不上架\", \"price\": \"1.00\", \"tags\": []}],"
      + "\"shop_collects\": [{\"product_id\": 2}],"
      + "\"shop_addresses\": [{\"id\": 5, \"receiver_realname\": \"张三\", \"receiver_mobile\": \"13800000000\", \"province\": \"浙江省\","
      + " \"province_code\": \"33\", \"city\": \"杭州市\", \"county\": \"西湖区\", \"address\": \"文一路1号\", \"is_default\": 1}],"
      + "\"shop_orders\": ["
      + "{\"order_sn\": \"A1\", \"order_status\": 0, \"order_status_name\": \"待付款\", \"order_amount\": \"19.90\", \"pay_amount\": \"19.90\"},"
      + "{\"order_sn\": \"A2\", \"order_status\": 30, \"order_status_name\": \"已收货\", \"order_amount\": \"39.00\"}]}";

  @Before
  public void setUp() {
    // Token and user are set after seeding so the app runs as the seeded user 7.
    OlderStart.seed(SEED, false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    // The saved user's user_gold2 of "0" matches the seeded users row.
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 7, \"user_gold2\": \"0\"}", UserBean.class));
  }

  /** The me tab's mall row: the mall home, its list shown and laid out. */
  private static RecyclerView mallHome() {
    // The mall row of the me tab (Z17MeTest.meTab) leads to the home.
    Z17MeTest.meTab().findViewById(R.id.tv_shop).performClick();
    Activity mall = Screens.opened(MallActivity.class);
    RecyclerView list = mall.findViewById(R.id.rv_list);
    // Waits for the adapter to hold five items before laying out; the home test below checks the
    // section headings and products among them.
    assertTrue("index shown", StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 5, 5000));
    layout(list);
    return list;
  }

  /** The mall home's option menu, then this entry of it. */
  private static Activity fromMenu(String entry, Class<? extends Activity> screen) {
    ((Activity) mallHome().getContext()).findViewById(R.id.iv_option).performClick();
    // Idling lets the option popup show, so Screens.find can reach its entries by id name.
    ShadowLooper.idleMainLooper();
    Screens.find(entry).performClick();
    return Screens.opened(screen);
  }

  @Test
  public void theHomeListsTheServersProductsBySection() {
    RecyclerView list = mallHome();
    assertNotNull(Screens.text(list, "新品推荐"));
    assertNotNull(Screens.text(list, "书签套装"));
    assertNotNull(Screens.text(list, "热销推荐"));
    assertNotNull(Screens.text(list, "帆布袋"));
    assertNotNull(Screens.text(list, "¥39.00"));
    // Product 3 has no tags, so no section lists it.
    assertNull(Screens.text(list, "不上架"));
  }

  @Test
  public void theSearchFindsProductsByName() {
    mallHome().findViewById(R.id.tv_search).performClick();
    Activity search = Screens.opened(MallSearchActivity.class);
    ((EditText) search.findViewById(R.id.et_search)).setText("帆布");
    search.findViewById(R.id.tv_search).performClick();
    RecyclerView list = search.findViewById(R.id.rv_list);
    // rows counts adapter data rather than laid-out children, so it can be polled before layout.
    assertTrue("results shown", StubBackend.idleUntil(() -> rows(list) == 1, 5000));
    layout(list);
    assertNotNull(Screens.text(list, "帆布袋"));
    assertNull(Screens.text(list, "书签套装"));
  }

  @Test
  public void theCollectionsListTheCollectedProducts() {
    Activity collect = fromMenu("tv_collect", CollectActivity.class);
    RecyclerView list = collect.findViewById(R.id.rv_list);
    assertTrue("collected shown", StubBackend.idleUntil(() -> rows(list) == 1, 5000));
    layout(list);
    assertNotNull(Screens.text(list, "帆布袋"));
  }

  @Test
  public void myOrdersShowEachStatussOrders() {
    FragmentActivity orders = (FragmentActivity) fromMenu("tv_order", MyOrderActivity.class);
    // -1 is the status argument of the all tab. count also returns -1 while a tab is not ready,
    // but this poll waits for 2, so the two meanings do not clash.
    assertTrue("all loaded", StubBackend.idleUntil(() -> count(orders, -1) == 2, 5000));
    assertTrue("to pay loaded", StubBackend.idleUntil(() -> count(orders, 0) == 1, 5000));
    assertTrue("done loaded", StubBackend.idleUntil(() -> count(orders, 30) == 1, 5000));
    // No seeded order has status 20, so that tab holds no rows.
    assertEquals(0, count(orders, 20));
    // The view pager is found by id name and must have a height, so the orders are in sight under
    // the bar.
    assertTrue("the orders in sight under the bar", Screens.view(orders, "viewPager").getHeight() > 0);
    RecyclerView toPay = tab(orders, 0).getView().findViewById(R.id.rv_list);
    layout(toPay);
    assertNotNull(Screens.text(toPay, "A1"));
    assertNotNull(Screens.text(toPay, "待付款"));
  }

  /** A product of the home: its page (the server's name and price), buy, a pre-order to the user's address. */
  @Test
  public void aProductsPageBuysThroughAPreOrderToTheUsersAddress() {
    RecyclerView home = mallHome();
    Screens.rowOf(Screens.text(home, "书签套装")).performClick();
    Activity product = Screens.opened(ProductActivity.class);
    assertTrue("product shown", StubBackend.idleUntil(() -> Screens.text(product.getWindow().getDecorView(), "书签套装") != null, 5000));
    assertNotNull(Screens.text(product.getWindow().getDecorView(), "19.90"));
    assertNotNull(Screens.text(product.getWindow().getDecorView(), "五枚一套"));
    product.findViewById(R.id.tv_buy).performClick();
    ShadowLooper.idleMainLooper();
    // Stock 9 comes from product 1's only sku; the buy dialog shows it after the looper idles.
    assertEquals("库存9件", Screens.text("库存9件").getText().toString());
    // This tv_buy is the dialog's confirm button, found by id name, not the page's button clicked
    // earlier.
    Screens.find("tv_buy").performClick();
    Activity pre = Screens.opened(PreOrderActivity.class);
    TextView name = pre.findViewById(R.id.tv_name);
    assertTrue("address shown", StubBackend.idleUntil(() -> "张三".contentEquals(name.getText()), 5000));
    // The address line joins province, city, county and street with spaces.
    assertEquals("浙江省 杭州市 西湖区 文一路1号", ((TextView) pre.findViewById(R.id.tv_address)).getText().toString());
    pre.findViewById(R.id.tv_check).performClick();
    // The new order is the third row, after the two seeded orders, and is read back at index 2.
    assertTrue("order made", StubBackend.idleUntil(() -> StubBackend.table("shop_orders").size() == 3, 5000));
    JsonObject order = StubBackend.table("shop_orders").get(2).getAsJsonObject();
    assertEquals("张三", order.get("receiver_realname").getAsString());
    JsonObject line = order.getAsJsonArray("products").get(0).getAsJsonObject();
    assertEquals("书签套装", line.get("name").getAsString());
    // skuSpec is taken from the only sku, the one the dialog chose.
    assertEquals("竹林", line.get("skuSpec").getAsString());
    // the order made is to pay: the payment page, whose Alipay stand-in answers unpaid
    Activity payment = Screens.opened(PaymentActivity.class);
    // The payment page shows the order's price, 19.90.
    assertEquals("¥19.90", ((TextView) payment.findViewById(R.id.tv_price)).getText().toString());
    payment.findViewById(R.id.tv_payment).performClick();
    // The toast is polled because the payment answer arrives asynchronously.
    assertTrue("unpaid told", StubBackend.idleUntil(() -> "支付未完成".equals(Screens.toast()), 5000));
    JsonObject paid = StubBackend.table("shop_orders").get(2).getAsJsonObject();
    // The payment method is stored, yet the order stays at status 0, unpaid.
    assertEquals("alipay", paid.get("payment").getAsString());
    assertEquals(0, paid.get("order_status").getAsInt());
  }

  /** A pre-order with the server's freight: the total, and the goods and the freight told apart. */
  @Test
  public void aPreOrderTellsTheGoodsApartFromTheFreight() {
    // Reseeds with a freight row for province "*" of 8 before the home is opened, so the pre-order
    // for the seeded address picks up the freight.
    OlderStart.seed(SEED.replace("\"shop_orders\": [", "\"shop_freight\": [{\"province\": \"*\", \"freight\": 8}], \"shop_orders\": ["), false);
    Screens.rowOf(Screens.text(mallHome(), "书签套装")).performClick();
    Activity product = Screens.opened(ProductActivity.class);
    assertTrue("product shown", StubBackend.idleUntil(() -> Screens.text(product.getWindow().getDecorView(), "书签套装") != null, 5000));
    product.findViewById(R.id.tv_buy).performClick();
    ShadowLooper.idleMainLooper();
    Screens.find("tv_buy").performClick();
    Activity pre = Screens.opened(PreOrderActivity.class);
    TextView desc = pre.findViewById(R.id.tv_order_desc);
    assertTrue("freight shown", StubBackend.idleUntil(() -> desc.getText().toString().contains("运费￥8"), 5000));
    // The sum is goods plus freight: 19.90 + 8 = 27.90.
    assertEquals("27.90", ((TextView) pre.findViewById(R.id.tv_sum)).getText().toString());
    assertEquals("(含商品￥19.90运费￥8元）", desc.getText().toString());
  }

  /** A product added to the cart from its page; the cart from the page's cart button: chosen, counted, bought. */
  @Test
  public void aProductAddedToTheCartIsBoughtFromTheCart() {
    Screens.rowOf(Screens.text(mallHome(), "书签套装")).performClick();
    Activity product = Screens.opened(ProductActivity.class);
    assertTrue("product shown", StubBackend.idleUntil(() -> Screens.text(product.getWindow().getDecorView(), "书签套装") != null, 5000));
    // Adding to the cart opens a dialog; its tv_cart button (below) stores the line.
    product.findViewById(R.id.tv_add_cart).performClick();
    ShadowLooper.idleMainLooper();
    // The dialog's confirm stores one line in the shop_cart table.
    Screens.find("tv_cart").performClick();
    assertTrue("in the cart", StubBackend.idleUntil(() -> StubBackend.table("shop_cart").size() == 1, 5000));
    product.findViewById(R.id.iv_cart).performClick();
    Activity cart = Screens.opened(CartActivity.class);
    RecyclerView list = cart.findViewById(R.id.rv_list);
    assertTrue("lines shown", StubBackend.idleUntil(() -> rows(list) == 1, 5000));
    layout(list);
    // The plus button raises the line's num from 1 to 2, both on screen and in the cart table.
    list.findViewById(R.id.tv_add).performClick();
    assertTrue("count raised", StubBackend.idleUntil(() -> {
      layout(list);
      TextView count = list.findViewById(R.id.tv_count);
      return count != null && "2".contentEquals(count.getText());
    }, 5000));
    assertEquals(2, StubBackend.table("shop_cart").get(0).getAsJsonObject().get("num").getAsInt());
    cart.findViewById(R.id.tv_settle).performClick();
    // Settling with no line checked is refused with a toast.
    assertEquals("请选择商品", Screens.toast());
    ShadowLooper.idleMainLooper();
    list.findViewById(R.id.iv_check).performClick();
    // Two of product 1 at 19.90 each: 2 × 19.90 = 39.80.
    assertEquals("合计：¥39.80", ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
    cart.findViewById(R.id.tv_settle).performClick();
    Activity pre = Screens.opened(PreOrderActivity.class);
    TextView name = pre.findViewById(R.id.tv_name);
    assertTrue("address shown", StubBackend.idleUntil(() -> "张三".contentEquals(name.getText()), 5000));
    pre.findViewById(R.id.tv_check).performClick();
    assertTrue("order made", StubBackend.idleUntil(() -> StubBackend.table("shop_orders").size() == 3, 5000));
    // Ordering from the cart empties the cart table, and the new order's line keeps the number 2.
    assertEquals(0, StubBackend.table("shop_cart").size());
    assertEquals(2, StubBackend.table("shop_orders").get(2).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject().get("number").getAsInt());
  }

  /** The addresses from the home's option menu: their count; one deleted, on the server too. */
  @Test
  public void theAddressesCountAndDeleteTheUsers() {
    Activity addresses = fromMenu("tv_address", MallAddressActivity.class);
    RecyclerView list = addresses.findViewById(R.id.rv_list);
    assertTrue("addresses shown", StubBackend.idleUntil(() -> rows(list) == 1, 5000));
    layout(list);
    // The header counts the one seeded address against the limit of 10.
    assertNotNull(Screens.text(list, "共1条，最多保存10条"));
    assertNotNull(Screens.text(list, "浙江省 杭州市 西湖区 文一路1号"));
    list.findViewById(R.id.tv_delete).performClick();
    // Deleting removes the row from the list and from the server's shop_addresses table.
    assertTrue("deleted", StubBackend.idleUntil(() -> rows(list) == 0, 5000));
    assertEquals(0, StubBackend.table("shop_addresses").size());
  }

  /** My orders' row: the order's detail; cancelled there (with a reason), on the server too. */
  @Test
  public void anOrdersDetailFromMyOrdersCancelsIt() {
    FragmentActivity orders = (FragmentActivity) fromMenu("tv_order", MyOrderActivity.class);
    assertTrue("to pay loaded", StubBackend.idleUntil(() -> count(orders, 0) == 1, 5000));
    RecyclerView toPay = tab(orders, 0).getView().findViewById(R.id.rv_list);
    layout(toPay);
    // Order A1 (status 0) is the only row in the to-pay tab.
    Screens.rowOf(Screens.text(toPay, "A1")).performClick();
    Activity detail = Screens.opened(OrderDescActivity.class);
    TextView status = detail.findViewById(R.id.tv_status);
    assertEquals("待付款", status.getText().toString());
    assertEquals("订单编号：A1", ((TextView) detail.findViewById(R.id.tv_order)).getText().toString());
    assertEquals("¥19.90", ((TextView) detail.findViewById(R.id.tv_final)).getText().toString());
    // tv_left opens the cancel dialog with its reason choice; tv_cancel below confirms it.
    detail.findViewById(R.id.tv_left).performClick();
    ShadowLooper.idleMainLooper();
    Screens.find("tv_cancel").performClick();
    assertTrue("cancelled shown", StubBackend.idleUntil(() -> "已取消".contentEquals(status.getText()), 5000));
    // Cancelling stores status 40 on order A1, the first seeded order.
    assertEquals(40, StubBackend.table("shop_orders").get(0).getAsJsonObject().get("order_status").getAsInt());
    // Once the order is cancelled, its option bar is hidden.
    assertEquals(View.GONE, detail.findViewById(R.id.ll_option).getVisibility());
  }

  /**
   * Scans the activity's fragments for the OrderFragment whose "status" argument matches, and
   * throws AssertionError, failing the test, when none does.
   */
  private static Fragment tab(FragmentActivity orders, int status) {
    for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
      if (f instanceof OrderFragment && f.getArguments().getInt("status") == status) return f;
    }
    throw new AssertionError("no tab of status " + status);
  }

  /**
   * Returns -1 while the tab has no view yet or its list has no adapter, so idleUntil keeps
   * polling until the real count is there.
   */
  private static int count(FragmentActivity orders, int status) {
    Fragment f = tab(orders, status);
    RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_list);
    return list == null || list.getAdapter() == null ? -1 : rows(list);
  }

  /**
   * Reads the size of the adapter's data, not its laid-out children, so the count holds before
   * layout; the cast requires the list to use a BaseQuickAdapter.
   */
  private static int rows(RecyclerView list) {
    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
  }

  /**
   * Same as in the messages tests: idles, then lays the list out 720 by 4000 px so every row gets
   * a view before text lookups.
   */
  private static void layout(RecyclerView list) {
    ShadowLooper.idleMainLooper();
    list.measure(0, 0);
    list.layout(0, 0, 720, 4000);
  }
}
