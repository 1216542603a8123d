package com.zenleno.ireader.user.server.entity;

import com.zenleno.ireader.book.server.entity.BookDetail;

/**
 * A book the user has on automatic subscription (myAutomaticNovel), with the book itself;
 * select marks the row in the list's edit mode.
 */
public class AutoNovel {
    private int novel_id;
    private BookDetail novel;
    private boolean select;

    public int getNovel_id() {
        return novel_id;
    }

    public BookDetail getNovel() {
        return novel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
