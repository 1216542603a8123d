/*
 * Route path strings for the mall module, covering product browsing, cart, checkout, addresses,
 * payment, orders, refunds, after-sales and shipping pages. All paths sit under the mall group,
 * and every one except FRAGMENT_ORDER_LIST has activity as its middle segment. The values are
 * constants, so changing one changes the key that every caller navigates with.
 */
package com.dalrevex.exportmall;

import org.jetbrains.annotations.NotNull;

public final class MallRouterTable {

    @NotNull
    public static final String ACTIVITY_MALL_MAIN = "/mall/activity/mall_main";
    @NotNull
    public static final String ACTIVITY_PRODUCT_LIST = "/mall/activity/product_list";
    @NotNull
    public static final String ACTIVITY_PRODUCT_DETAILS = "/mall/activity/product_details";
    @NotNull
    public static final String ACTIVITY_CART_LIST = "/mall/activity/cart_list";
    @NotNull
    public static final String ACTIVITY_BUY_ORDER = "/mall/activity/buy_order";
    @NotNull
    public static final String ACTIVITY_ADDRESS_LIST = "/mall/activity/address_list";
    @NotNull
    public static final String ACTIVITY_ADD_ADDRESS = "/mall/activity/add_address";
    @NotNull
    public static final String ACTIVITY_PAY_SELECTED = "/mall/activity/pay_selected";
    @NotNull
    public static final String ACTIVITY_SHOP_SEARCH = "/mall/activity/shop_search";
    @NotNull
    public static final String ACTIVITY_ORDER_INDEX = "/mall/activity/order_index";
    @NotNull
    public static final String ACTIVITY_ORDER_DETAILS = "/mall/activity/order_details";
    /**
     * ACTIVITY_REFUND, ACTIVITY_REFUND_STATUS and ACTIVITY_REFUND_LIST share the
     * /mall/activity/refund prefix but are three separate keys.
     */
    @NotNull
    public static final String ACTIVITY_REFUND = "/mall/activity/refund";
    @NotNull
    public static final String ACTIVITY_REFUND_STATUS = "/mall/activity/refund_status";
    @NotNull
    public static final String ACTIVITY_REFUND_LIST = "/mall/activity/refund_list";
    @NotNull
    public static final String ACTIVITY_AFTER_SALES = "/mall/activity/after_sales";
    @NotNull
    public static final String ACTIVITY_EXPRESS = "/mall/activity/express";
    @NotNull
    public static final String ACTIVITY_SHIP_LIST = "/mall/activity/ship_list";
    /**
     * The only fragment path in this table, so its middle segment is fragment rather than
     * activity.
     */
    @NotNull
    public static final String FRAGMENT_ORDER_LIST = "/mall/fragment/order_list";

    @NotNull
    public static final MallRouterTable INSTANCE = new MallRouterTable();

    private MallRouterTable() {

    }
}
