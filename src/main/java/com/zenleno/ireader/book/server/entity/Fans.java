/*
 * Read-only row for a fans list: private fields exposed by getters only, with no constructor or
 * setter, so values come only from reflective filling and absent ones read as 0 or null.
 */
package com.zenleno.ireader.book.server.entity;

/**
 * One reader on a book's fans list (api/novelfans), as FansAdapter and FansActivity read it.
 */
public class Fans {
    private int user_id;
    private String user_nickname;
    private String user_head;
    /**
     * fans_level with fans_level_name and level_type with level_name are separate pairs; no getter
     * derives one from the other.
     */
    private int fans_exp;
    private int fans_level;
    private String fans_level_name;
    private int level_type;
    private String level_name;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getFans_exp() {
        return fans_exp;
    }

    public int getFans_level() {
        return fans_level;
    }

    public String getFans_level_name() {
        return fans_level_name;
    }

    public int getLevel_type() {
        return level_type;
    }

    public String getLevel_name() {
        return level_name;
    }
}
