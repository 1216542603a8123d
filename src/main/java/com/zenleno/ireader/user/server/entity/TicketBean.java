/*
 * Holds one line of a ticket log, an id, a title and a count, filled from the server's answer and
 * read only through its getters.
 */
package com.zenleno.ireader.user.server.entity;

/**
 * A ticket record (user*TicketLogList).
 */
public class TicketBean {
    private int id;
    private String title;
    private int num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

}
