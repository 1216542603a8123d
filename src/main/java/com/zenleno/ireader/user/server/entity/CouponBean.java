/*
 * Holds a received coupon as the server sends it: name, title, info, amount, the id of the receive
 * record, a status code, and the use, start and end times kept as strings. Only getters are
 * provided.
 */
package com.zenleno.ireader.user.server.entity;

/**
 * A coupon the user has received (userCouponReceiveList; for a charge package,
 * getUserCouponReceiveListByRecharge adds is_conform: whether it applies to that package).
 */
public class CouponBean {
    private int id;
    private String name;
    private int money;
    private int coupon_receive_id;
    private String title;
    private String info;
    /** 0 usable, 1 used, 2 expired. */
    private int status;
    /**
     * This is boxed, so it can be null when the response carries no value.
     */
    private Boolean is_conform;
    private String use_time;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public int getCoupon_receive_id() {
        return coupon_receive_id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the boxed value as it is. Unboxing a null result into a boolean throws a
     * NullPointerException.
     */
    public Boolean is_conform() {
        return is_conform;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
