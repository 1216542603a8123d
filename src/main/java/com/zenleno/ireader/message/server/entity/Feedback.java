/*
 * Read-only data for one feedback entry, with getters only.
 */
package com.zenleno.ireader.message.server.entity;


/**
 * One of the user's feedback entries.
 */
public class Feedback {
    private int id;
    /**
     * The status comes both as a number and as its display name in status_name.
     */
    private int status;
    private String status_name;
    private String remark;
    private long update_time;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getRemark() {
        return remark;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
