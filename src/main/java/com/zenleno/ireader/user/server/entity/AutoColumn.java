package com.zenleno.ireader.user.server.entity;

/**
 * A column the user has on automatic subscription (myAutomaticColumn).
 */
public class AutoColumn {
    private int column_id;
    private boolean select;

    public int getColumn_id() {
        return column_id;
    }

    public boolean isSelect() {
        return select;
    }

}
