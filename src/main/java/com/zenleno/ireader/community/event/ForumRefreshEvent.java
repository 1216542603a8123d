package com.zenleno.ireader.community.event;

/**
 * The order of the user's forum lists changed.
 */
public class ForumRefreshEvent {
    private final int sortType;

    public ForumRefreshEvent(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }
}
