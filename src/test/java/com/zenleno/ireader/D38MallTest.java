/*
 * Exercises the mall screens (home, favourites menu, search, product page and cart) against a
 * StubBackend reseeded before each test, with no sign-in. SEED joins the shared product list to
 * banner and recommend ads and an empty cart. Tests that need favourites or cart rows swap the
 * empty cart literal for seeded entries with String.replace. Each test opens a screen by ARouter
 * path, polls with StubBackend.idleUntil, and then checks the text on screen, the request log or
 * the backend tables.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.rowOf;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.ui.activity.ProductListActivity;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D38 mall: the home lists the server's products, search, the product page, adding to and changing the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D38MallTest {
  /**
   * Product 1 has two SKUs with different prices (19.90 and 21.00) and three detail images;
   * product 2 has one SKU at 39.00. The product-page and cart tests check these numbers.
   */
  static final String PRODUCTS = "\"shop_products\": ["
      + " {\"id\": 1, \"title\": \"竹简书签\", \"subtitle\": \"手工竹制\", \"cover\": \"p1.png\", \"desc\": \"一套三枚\","
      + "  \"price\": \"19.90\", \"market_price\": \"29.90\", \"images\": [\"p1a.png\", \"p1b.png\"], \"detail_images\": [\"d1.png\", \"d2.png\", \"d3.png\"],"
      + "  \"spec_list\": [{\"id\": 1, \"spec_name\": \"颜色\", \"values\": [{\"id\": 1, \"spec_value\": \"青竹\"}, {\"id\": 2, \"spec_value\": \"墨竹\"}]}],"
      + "  \"sku_list\": [{\"sku_id\": 11, \"sku_spec\": \"青竹\", \"price\": \"19.90\", \"market_price\": \"29.90\", \"stock\": 5},"
      + "               {\"sku_id\": 12, \"sku_spec\": \"墨竹\", \"price\": \"21.00\", \"market_price\": \"29.90\", \"stock\": 3}],"
      + "  \"is_virtual\": 0, \"tags\": [\"shop_new_recommend\", \"shop_hotsale_recommend\"]},"
      + " {\"id\": 2, \"title\": \"古风帆布袋\", \"subtitle\": \"印有诗句\", \"cover\": \"p2.png\", \"desc\": \"\","
      + "  \"price\": \"39.00\", \"market_price\": \"49.00\", \"images\": [\"p2a.png\"], \"detail_images\": [],"
      + "  \"spec_list\": [{\"id\": 2, \"spec_name\": \"尺寸\", \"values\": [{\"id\": 3, \"spec_value\": \"大号\"}]}],"
      + "  \"sku_list\": [{\"sku_id\": 21, \"sku_spec\": \"大号\", \"price\": \"39.00\", \"market_price\": \"49.00\", \"stock\": 9}],"
      + "  \"is_virtual\": 0, \"tags\": [\"shop_editor_recommend\"]}]";
  /**
   * The cart literal must stay exactly "\"shop_cart\": []". If it changes, the replace calls in
   * the tests match nothing and quietly leave the cart and favourites empty.
   */
  static final String SEED = "{" + PRODUCTS + ","
      + "\"shop_slides\": [{\"ad_id\": 1, \"ad_img\": \"s1.png\", \"ad_title\": \"开学季\", \"ad_type\": 0, \"ad_url\": \"\"}],"
      + "\"shop_recommends\": [{\"ad_id\": 2, \"ad_img\": \"r1.png\", \"ad_title\": \"新品\", \"ad_type\": 0, \"ad_url\": \"\"}],"
      + "\"shop_cart\": []}";

  @Before
  public void setUp() {
    // Log output is routed to stdout so that app logs show up in the test output.
    org.robolectric.shadows.ShadowLog.stream = System.out;
    StubBackend.seed(SEED);
  }

  @Test
  public void homeListsTheServersProductsAndBanner() {
    Activity home = open(ARouter.getInstance().build("/mall/activity/mall_main"));
    View root = home.getWindow().getDecorView();
    assertTrue("products listed", StubBackend.idleUntil(
        () -> text(root, "竹简书签") != null && text(root, "古风帆布袋") != null, 5000));
    assertTrue("banner shown", Screens.find("ad_banner").isShown());
    // contains needs the whole log entry to be "GET api/shop/home", so any query string added to
    // the request would fail this check.
    assertTrue(StubBackend.requests().contains("GET api/shop/home"));
  }

  @Test
  public void theMenusCollectionListsOnlyTheCollectedProducts() {
    // Only product 2 is marked as a favourite, so product 1 must not appear in the list.
    StubBackend.seed(SEED.replace("\"shop_cart\": []", "\"shop_cart\": [], \"shop_collects\": [{\"product_id\": 2}]"));
    Activity home = open(ARouter.getInstance().build("/mall/activity/mall_main"));
    ((CommonTitleBarView) Screens.view(home, "barView")).mRightIbtn.performClick();
    // The menu item is looked up without a root view, unlike the activity-scoped lookups.
    assertTrue("menu shown", StubBackend.idleUntil(() -> Screens.text("我的收藏") != null, 3000));
    Screens.text("我的收藏").performClick();
    Activity list = Screens.opened(ProductListActivity.class);
    View root = list.getWindow().getDecorView();
    assertTrue("collected listed", StubBackend.idleUntil(() -> text(root, "古风帆布袋") != null, 5000));
    assertNull("not collected", text(root, "竹简书签"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/shop/product/collect/list")));
  }

  @Test
  public void searchFindsProductsByName() {
    // The history is stored as a JSON array string, here holding one entry.
    com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.put("history_key", "[\"书签\"]");
    Activity search = open(ARouter.getInstance().build("/mall/activity/shop_search"));
    View root = search.getWindow().getDecorView();
    // the stored history, and its clear icon that empties it once confirmed
    android.view.ViewGroup history = (android.view.ViewGroup) Screens.find("history_xfl");
    assertNotNull(text(history, "书签"));
    ((com.allen.library.SuperTextView) Screens.find("search_history_stv")).getChildAt(2).performClick();
    // Tapping the clear icon only asks for confirmation; the history empties after 确定.
    assertTrue(StubBackend.idleUntil(() -> Screens.text("确定") != null, 3000));
    Screens.text("确定").performClick();
    // After confirmation the history flow layout must have no chips left.
    assertEquals(0, history.getChildCount());
    ((EditText) Screens.find("search_et")).setText("帆布");
    Screens.find("search_btn").performClick();
    assertTrue("found", StubBackend.idleUntil(() -> text(root, "古风帆布袋") != null, 5000));
    assertNull("not a match", text(root, "竹简书签"));
    // The search request must carry a keyword parameter.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/shop/product/search") && r.contains("keyword=")));
  }

  @Test
  public void productPageShowsPriceImagesAndSpecsAndAddsTheChosenSpecToTheCart() {
    Activity page = open(ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", 1));
    View root = page.getWindow().getDecorView();
    assertTrue("title and price", StubBackend.idleUntil(() -> text(root, "竹简书签") != null && text(root, "19.90") != null, 5000));
    // The market price is shown with a ￥ prefix, unlike the current price.
    assertNotNull("old price", text(root, "￥29.90"));
    assertNotNull("spec name", text(root, "颜色"));
    assertNotNull("spec values", text(root, "墨竹"));
    // The count of 3 is the three detail images seeded on product 1.
    assertEquals("detail images listed", 3, ((com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<?>) Screens.find("product_srv"))
        .getAdapter().getData().size());

    // choose a spec and a quantity in the buy dialog, then add to the cart
    Screens.find("tv_cart").performClick();
    assertTrue("buy dialog", StubBackend.idleUntil(() -> Screens.find("add_cart_btn") != null, 3000));
    View dialog = Screens.find("add_cart_btn").getRootView();
    // Choosing 墨竹 selects SKU 12, so the dialog price switches from 19.90 to 21.00.
    text(dialog, "墨竹").performClick();
    assertEquals("21.00", ((TextView) Screens.find("tv_price_now")).getText().toString());
    // One tap of + raises the quantity from 1 to 2.
    Screens.find("tv_add").performClick();
    assertEquals("2", ((TextView) Screens.find("tv_count")).getText().toString());
    Screens.find("add_cart_btn").performClick();
    assertTrue("in the cart", StubBackend.idleUntil(() -> StubBackend.table("shop_cart").size() == 1, 5000));
    JsonObject row = StubBackend.table("shop_cart").get(0).getAsJsonObject();
    // The cart row must record the chosen SKU and quantity, not the product's default SKU.
    assertEquals(12, row.get("sku_id").getAsInt());
    assertEquals(2, row.get("num").getAsInt());
  }

  @Test
  public void cartChangesQuantitySelectsTotalsAndRemoves() {
    // Cart row 1 holds SKU 11 with quantity 1, and row 2 holds SKU 21 with quantity 2.
    StubBackend.seed(SEED.replace("\"shop_cart\": []",
        "\"shop_cart\": [{\"id\": 1, \"product_id\": 1, \"sku_id\": 11, \"num\": 1}, {\"id\": 2, \"product_id\": 2, \"sku_id\": 21, \"num\": 2}]"));
    Activity cart = open(ARouter.getInstance().build("/mall/activity/cart_list"));
    View root = cart.getWindow().getDecorView();
    assertTrue("cart listed", StubBackend.idleUntil(() -> text(root, "竹简书签") != null && text(root, "古风帆布袋") != null, 5000));

    // + on the first row: the server's quantity goes up and the row shows it
    View first = rowOf(text(root, "竹简书签"));
    // Looking the button up inside the first row ensures it is that row's +, not another row's.
    first.findViewById(Screens.id("tv_add")).performClick();
    assertTrue("quantity changed", StubBackend.idleUntil(
        () -> StubBackend.table("shop_cart").get(0).getAsJsonObject().get("num").getAsInt() == 2, 5000));
    // The row is looked up again on each poll, because the list may rebind its views after the
    // update.
    assertTrue(StubBackend.idleUntil(() -> "2".contentEquals(((TextView) rowOf(text(root, "竹简书签")).findViewById(Screens.id("tv_count"))).getText()), 3000));

    // select both rows: the total is the selected quantities times prices
    rowOf(text(root, "竹简书签")).performClick();
    assertTrue(StubBackend.idleUntil(() -> "已选1件商品".contentEquals(((TextView) Screens.find("tv_select")).getText()), 2000));
    rowOf(text(root, "古风帆布袋")).performClick();
    assertTrue(StubBackend.idleUntil(() -> "已选2件商品".contentEquals(((TextView) Screens.find("tv_select")).getText()), 2000));
    assertEquals("已选2件商品", ((TextView) Screens.find("tv_select")).getText().toString());
    // Worked total: 2 × 19.90 + 2 × 39.00 = 39.80 + 78.00 = 117.80, with a delta of 0.001 to
    // absorb floating-point error.
    assertEquals(2 * 19.90 + 2 * 39.00, Double.parseDouble(((TextView) Screens.find("tv_sum")).getText().toString()), 0.001);

    // unselect the bag, delete the selected bookmark
    rowOf(text(root, "古风帆布袋")).performClick();
    assertTrue(StubBackend.idleUntil(() -> "已选1件商品".contentEquals(((TextView) Screens.find("tv_select")).getText()), 2000));
    ((CommonTitleBarView) Screens.find("barView")).mRightTextView.performClick();
    // The title bar's right text asks for confirmation before anything is deleted.
    assertTrue("confirm", StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    assertTrue("removed on the server", StubBackend.idleUntil(() -> StubBackend.table("shop_cart").size() == 1, 5000));
    // Only the bag's row (id 2) is left, which shows that just the selected bookmark row was
    // deleted.
    assertEquals(2, StubBackend.table("shop_cart").get(0).getAsJsonObject().get("id").getAsInt());
    assertTrue("gone from the list", StubBackend.idleUntil(() -> text(root, "竹简书签") == null, 5000));
  }
}
