/*
 * Holds one user's entry: a month_urge_number count plus the user's id, nickname and user_head
 * string. All of these are plain get/set pairs with no checks, and as a Serializable the entry can
 * be stored or passed whole.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;

public class ColumnHurry implements Serializable {
    /**
     * This int reads 0 until it is set, which looks the same as a real count of zero.
     */
    private int month_urge_number;
    private String user_head;
    private int user_id;
    private String user_nickname;

    public int getMonth_urge_number() {
        return month_urge_number;
    }

    public void setMonth_urge_number(int month_urge_number) {
        this.month_urge_number = month_urge_number;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
