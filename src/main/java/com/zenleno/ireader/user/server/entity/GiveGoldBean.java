/*
 * One record of given coins: its id, its title and the number of coins given, with getters only.
 */
package com.zenleno.ireader.user.server.entity;

/**
 * A record of given coins (getGiveGoldLogList).
 */
public class GiveGoldBean {
    private int id;
    private String title;
    private int gold;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getGold() {
        return gold;
    }

}
