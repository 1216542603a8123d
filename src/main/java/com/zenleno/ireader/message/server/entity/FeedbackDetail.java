/*
 * Read-only data for one feedback entry with its reply. Unlike Feedback, it carries only
 * status_name and no numeric status.
 */
package com.zenleno.ireader.message.server.entity;


/**
 * A feedback entry with the staff's reply.
 */
public class FeedbackDetail {
    private int id;
    private String status_name;
    private String remark;
    private String reply_content;
    private long update_time;

    public int getId() {
        return id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getReply_content() {
        return reply_content;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
