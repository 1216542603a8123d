package com.zenleno.ireader.mall.server.entity;

/**
 * The order that shop/order/create or shop/order/buy made, before it is paid.
 */
public class PreOrder {
    private String order_sn;
    private String order_amount;
    private int order_gold;
    private int order_status;
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getOrder_gold() {
        return order_gold;
    }

    public int getOrder_status() {
        return order_status;
    }

}
