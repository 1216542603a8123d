package com.zenleno.ireader.home.event;

/**
 * A tag of a type's tag wall is chosen elsewhere: its index in the wall and its text.
 */
public class TagSelectEvent {
    private final int index;
    private final String tag;

    public TagSelectEvent(int index, String tag) {
        this.index = index;
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }
}
