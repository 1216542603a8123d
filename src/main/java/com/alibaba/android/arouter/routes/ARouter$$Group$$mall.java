/*
 * Registers the mall module's screens with ARouter by filling a path-to-RouteMeta table when the
 * router asks for the "mall" group. Each entry pairs a path string with an activity or fragment
 * class, the group name, a map of expected parameter names to numeric type codes, a priority of -1
 * and an extra value of Integer.MIN_VALUE. Nothing is kept between calls; every call writes all
 * seventeen entries into whatever map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulemall.ui.activity.AddAddressActivity;
import com.dalrevex.modulemall.ui.activity.AddressListActivity;
import com.dalrevex.modulemall.ui.activity.AfterSalesActivity;
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity;
import com.dalrevex.modulemall.ui.activity.CartListActivity;
import com.dalrevex.modulemall.ui.activity.ExpressActivity;
import com.dalrevex.modulemall.ui.activity.MallMainActivity;
import com.dalrevex.modulemall.ui.activity.OrderDetailsActivity;
import com.dalrevex.modulemall.ui.activity.OrderIndexActivity;
import com.dalrevex.modulemall.ui.activity.PaySelectedActivity;
import com.dalrevex.modulemall.ui.activity.ProductDetailsActivity;
import com.dalrevex.modulemall.ui.activity.ProductListActivity;
import com.dalrevex.modulemall.ui.activity.RefundActivity;
import com.dalrevex.modulemall.ui.activity.RefundListActivity;
import com.dalrevex.modulemall.ui.activity.RefundStatusActivity;
import com.dalrevex.modulemall.ui.activity.ShipListActivity;
import com.dalrevex.modulemall.ui.activity.ShopSearchActivity;
import com.dalrevex.modulemall.ui.fragment.OrderListFragment;

import java.util.Map;

/**
 * Every path here begins with "/mall/", matching the group name passed to each entry; a route
 * added under a different first segment would not match the group this class is registered for.
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the third build argument are the same path string, so renaming a route means
    // changing both. The double-brace HashMap is an anonymous subclass whose initializer fills the
    // parameter-name-to-type-code map.
    atlas.put("/mall/activity/add_address", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/mall/activity/add_address", "mall", new java.util.HashMap<String, Integer>(){{put("addressItemBean", 11); }}, -1, -2147483648));
    atlas.put("/mall/activity/address_list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/mall/activity/address_list", "mall", new java.util.HashMap<String, Integer>(){{put("mIsSelected", 0); }}, -1, -2147483648));
    atlas.put("/mall/activity/after_sales", RouteMeta.build(RouteType.ACTIVITY, AfterSalesActivity.class, "/mall/activity/after_sales", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); }}, -1, -2147483648));
    // Parameter names such as mCartList and isBuy must match the names the target screen expects.
    // Here isBuy and isVirtual share code 0, while mCartList uses 11, so each name carries its own
    // kind.
    atlas.put("/mall/activity/buy_order", RouteMeta.build(RouteType.ACTIVITY, BuyOrderActivity.class, "/mall/activity/buy_order", "mall", new java.util.HashMap<String, Integer>(){{put("isBuy", 0); put("mCartList", 11); put("isVirtual", 0); }}, -1, -2147483648));
    // Passing null instead of a map declares no parameters for this route; cart_list, mall_main
    // and shop_search are the three entries built this way.
    atlas.put("/mall/activity/cart_list", RouteMeta.build(RouteType.ACTIVITY, CartListActivity.class, "/mall/activity/cart_list", "mall", null, -1, -2147483648));
    atlas.put("/mall/activity/express", RouteMeta.build(RouteType.ACTIVITY, ExpressActivity.class, "/mall/activity/express", "mall", new java.util.HashMap<String, Integer>(){{put("refundSn", 8); }}, -1, -2147483648));
    atlas.put("/mall/activity/mall_main", RouteMeta.build(RouteType.ACTIVITY, MallMainActivity.class, "/mall/activity/mall_main", "mall", null, -1, -2147483648));
    atlas.put("/mall/activity/order_details", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/mall/activity/order_details", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("orderSn", 8); }}, -1, -2147483648));
    atlas.put("/mall/activity/order_index", RouteMeta.build(RouteType.ACTIVITY, OrderIndexActivity.class, "/mall/activity/order_index", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); }}, -1, -2147483648));
    atlas.put("/mall/activity/pay_selected", RouteMeta.build(RouteType.ACTIVITY, PaySelectedActivity.class, "/mall/activity/pay_selected", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("mOrderBean", 11); }}, -1, -2147483648));
    atlas.put("/mall/activity/product_details", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/mall/activity/product_details", "mall", new java.util.HashMap<String, Integer>(){{put("productId", 3); }}, -1, -2147483648));
    atlas.put("/mall/activity/product_list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/mall/activity/product_list", "mall", new java.util.HashMap<String, Integer>(){{put("adSn", 8); put("title", 8); }}, -1, -2147483648));
    // One route may mix kinds: orderType and orderId are declared with code 3 and orderSn with
    // code 8. The same name keeps the same code across routes, so orderType is 3 and orderSn is 8
    // wherever they appear.
    atlas.put("/mall/activity/refund", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/mall/activity/refund", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("orderSn", 8); put("orderId", 3); }}, -1, -2147483648));
    atlas.put("/mall/activity/refund_list", RouteMeta.build(RouteType.ACTIVITY, RefundListActivity.class, "/mall/activity/refund_list", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("orderSn", 8); put("orderStatus", 3); }}, -1, -2147483648));
    atlas.put("/mall/activity/refund_status", RouteMeta.build(RouteType.ACTIVITY, RefundStatusActivity.class, "/mall/activity/refund_status", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("orderStatus", 3); put("refundSn", 8); }}, -1, -2147483648));
    atlas.put("/mall/activity/ship_list", RouteMeta.build(RouteType.ACTIVITY, ShipListActivity.class, "/mall/activity/ship_list", "mall", new java.util.HashMap<String, Integer>(){{put("shippingCode", 8); put("orderSn", 8); }}, -1, -2147483648));
    atlas.put("/mall/activity/shop_search", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/mall/activity/shop_search", "mall", null, -1, -2147483648));
    // This is the only FRAGMENT entry; the rest are ACTIVITY routes. Because put replaces any
    // earlier value for an equal key, a second entry with the same path would silently override
    // the first.
    atlas.put("/mall/fragment/order_list", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/mall/fragment/order_list", "mall", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("status", 3); }}, -1, -2147483648));
  }
}
