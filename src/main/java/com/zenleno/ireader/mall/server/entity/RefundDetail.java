/*
 * Holds a refund's own number, the number of the order it belongs to, a numeric status and a
 * remark, all read-only once loaded.
 */
package com.zenleno.ireader.mall.server.entity;

/**
 * A refund of an order (shop/refund/list, shop/refund/detail).
 */
public class RefundDetail {
    private String refund_sn;
    private String order_sn;
    private int status;
    private String remark;

    public String getRefund_sn() {
        return refund_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

}
