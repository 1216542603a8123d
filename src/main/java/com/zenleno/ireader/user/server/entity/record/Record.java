package com.zenleno.ireader.user.server.entity.record;

/**
 * A line of a wallet record list (orderlist, sublogList, rewardlogList, ...).
 */
public class Record {
    private int id;
    private String title;
    private String money;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

}
