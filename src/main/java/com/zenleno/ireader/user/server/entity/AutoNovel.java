package com.zenleno.ireader.user.server.entity;

/**
 * A book the user has on automatic subscription (myAutomaticNovel).
 */
public class AutoNovel {
    private int novel_id;
    private boolean select;

    public int getNovel_id() {
        return novel_id;
    }

    public boolean isSelect() {
        return select;
    }

}
