/*
 * Holds one page of a list: the current and last page numbers and that page's records, with no
 * total or other counters.
 */
package com.zenleno.ireader.home.server.entity.base;

/**
 * One page of a notice comment's replies.
 */
public class PageNoticResult<T> {
    private int current_page;
    private int last_page;
    private java.util.List<T> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public java.util.List<T> getData() {
        return data;
    }
}
