/*
 * Four unread @-message counts, set only through the constructor and read by getters, with no
 * setters. The field names are the same keys that MsgCountIndex reads.
 */
package com.zenleno.ireader.message.server.entity;

import java.io.Serializable;

/**
 * The unread @-message counts by place (novel, column, forum, listen) that the @ pages badge.
 */
public class ATMessageCountBean implements Serializable {
    private int new_novel_at_message_num;
    private int new_column_at_message_num;
    private int new_forum_at_message_num;
    private int new_listen_at_message_num;

    /**
     * Argument order is novel, column, forum, listen. All four are int, so a swapped order
     * compiles without warning.
     */
    public ATMessageCountBean(int novel, int column, int forum, int listen) {
        this.new_novel_at_message_num = novel;
        this.new_column_at_message_num = column;
        this.new_forum_at_message_num = forum;
        this.new_listen_at_message_num = listen;
    }

    public int getNew_novel_at_message_num() {
        return new_novel_at_message_num;
    }

    public int getNew_column_at_message_num() {
        return new_column_at_message_num;
    }

    public int getNew_forum_at_message_num() {
        return new_forum_at_message_num;
    }

    public int getNew_listen_at_message_num() {
        return new_listen_at_message_num;
    }
}
