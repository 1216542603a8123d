package com.zenleno.ireader.home.server.entity;

/**
 * The outcome of a lottery draw (userLottery).
 */
public class LuckyResult {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
