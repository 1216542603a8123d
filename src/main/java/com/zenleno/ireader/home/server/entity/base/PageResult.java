package com.zenleno.ireader.home.server.entity.base;

import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.List;
import java.io.Serializable;

/**
 * One page of a list as the server answers it: the records and the page counters (the urge lists
 * add the month's totals).
 */
public class PageResult<T> implements Serializable {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<T> data;
    private int total_month_urge_num;
    private int month_vip_episode_num;
    /** The item the page belongs to, where the list is one of its replies. */
    private T post;

    /** Shows this page in a list: the first page replaces its rows, a later one appends; the last page ends load-more. */
    public void showIn(BaseAdapter<T, ?> adapter) {
        if (current_page <= 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (current_page >= last_page) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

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

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public T getPost() {
        return post;
    }

    public void setPost(T post) {
        this.post = post;
    }
}
