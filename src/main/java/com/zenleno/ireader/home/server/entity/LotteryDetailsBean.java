package com.zenleno.ireader.home.server.entity;

/**
 * The lottery's state for the user.
 */
public class LotteryDetailsBean {
    private int number;
    private String rule;

    public int getNumber() {
        return number;
    }

    public String getRule() {
        return rule;
    }
}
