package com.zenleno.ireader.message.server.entity;

/**
 * The unread feedback replies (an event the feedback page listens for).
 */
public class MsgCountFeedBack {
    private final int count;

    public MsgCountFeedBack(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
