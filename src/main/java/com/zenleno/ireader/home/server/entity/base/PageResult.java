package com.zenleno.ireader.home.server.entity.base;

import java.util.List;

/**
 * One page of a list as the server answers it: the records and the page counters (the urge lists
 * add the month's totals).
 */
public class PageResult<T> {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<T> data;
    private int total_month_urge_num;
    private int month_vip_episode_num;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }

    public int getTotal_month_urge_num() {
        return total_month_urge_num;
    }

    public int getMonth_vip_episode_num() {
        return month_vip_episode_num;
    }
}
