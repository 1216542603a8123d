package com.zenleno.ireader.home.event;

/**
 * The main screen is asked to show the store (书城), on the book's channel when novelSex is given
 * (1 男频, 2 女频; 0 keeps the channel shown).
 */
public class HomeEvent {
    private int novelSex;

    public HomeEvent() {
    }

    public HomeEvent(int novelSex) {
        this.novelSex = novelSex;
    }

    public int getNovelSex() {
        return novelSex;
    }
}
