package com.zenleno.ireader.home.server.entity.base;

import java.util.List;

/**
 * One page of a list as the server answers it: the records and the page counters.
 */
public class PageResult<T> {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<T> data;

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
}
