package com.zenleno.ireader.user.server.entity;

import com.zenleno.ireader.community.server.entity.column.Column;

/**
 * A column the user has on automatic subscription (myAutomaticColumn), with the column itself;
 * select marks the row in the list's edit mode.
 */
public class AutoColumn {
    private int column_id;
    private int update_time;
    private Column column;
    private boolean select;

    public int getColumn_id() {
        return column_id;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public Column getColumn() {
        return column;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
