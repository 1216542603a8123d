package com.zenleno.ireader.message.server.entity;


/**
 * An official message to the user: a station notice (type 1) or a shop message (type 2).
 */
public class MsgOfficial {
    private int id;
    private int type;
    private String content;
    private String updated_at;
    private int is_read;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getIs_read() {
        return is_read;
    }
}
