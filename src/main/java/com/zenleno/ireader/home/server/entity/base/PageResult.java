package com.zenleno.ireader.home.server.entity.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list the server pages through: the records and where the page stands.
 */
public class PageResult<T> implements Serializable {
    private int current_page;
    /** The item the page belongs to, where the list is one of its replies. */
    private T post;
    private int last_page;
    private int total;
    private List<T> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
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
