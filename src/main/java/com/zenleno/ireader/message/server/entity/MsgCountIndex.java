/*
 * Read-only unread counts from the server: a total plus one count per kind of message, read
 * through getters only.
 */
package com.zenleno.ireader.message.server.entity;


/**
 * The user's unread message counts: the total and the kinds the message pages badge.
 */
public class MsgCountIndex {
    /**
     * Nothing here checks that this total equals the sum of the per-kind counts below.
     */
    private int message_count;
    /**
     * These four @-count keys match ATMessageCountBean's fields, so its constructor can be fed
     * from these getters.
     */
    private int new_novel_at_message_num;
    private int new_column_at_message_num;
    private int new_forum_at_message_num;
    private int new_listen_at_message_num;
    private int new_reply_notice_comment_num;
    private int new_shop_message_num;
    private int new_user_message_num;

    public int getMessage_count() {
        return message_count;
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

    public int getNew_reply_notice_comment_num() {
        return new_reply_notice_comment_num;
    }

    public int getNew_shop_message_num() {
        return new_shop_message_num;
    }

    public int getNew_user_message_num() {
        return new_user_message_num;
    }
}
