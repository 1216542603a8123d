package com.zenleno.ireader.user.server.entity;

/**
 * A coupon the user has received (userCouponReceiveList).
 */
public class CouponBean {
    private int id;
    private String name;
    private int money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

}
