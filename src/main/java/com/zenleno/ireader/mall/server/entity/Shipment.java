/*
 * Holds an order's express company, tracking number and state name; OrderDescActivity shows all
 * three in its shipment row.
 */
package com.zenleno.ireader.mall.server.entity;

/**
 * An order's express tracking (shop/order/express_info).
 */
public class Shipment {
    private String shipping_code;
    private String express;
    private String state_name;

    public String getShipping_code() {
        return shipping_code;
    }

    public String getExpress() {
        return express;
    }

    public String getState_name() {
        return state_name;
    }

}
