package com.zenleno.ireader.home.server.entity;

/**
 * The store's filter: the channel's types, each with its second types.
 */
public class Filter {
    private java.util.List<SecondFilter> type;

    public java.util.List<SecondFilter> getType() {
        return type;
    }
}
