/*
 * Holds one fan entry for a column: the fan's user id, nickname, user_head string, fans_exp value,
 * level number and level name, each set and read through a plain get/set pair.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;

public class ColumnFans implements Serializable {
    private int fans_exp;
    /**
     * fanslevel and fanslevelname are independent fields. Setting the level number doesn't change
     * the name, so both must be set for them to stay in step.
     */
    private int fanslevel;
    private String fanslevelname;
    private String user_head;
    private int user_id;
    private String user_nickname;

    public int getFans_exp() {
        return fans_exp;
    }

    public void setFans_exp(int fans_exp) {
        this.fans_exp = fans_exp;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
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
