package com.zenleno.ireader.community.event;

/**
 * The order of the user's column lists changed.
 */
public class ViewTypeEvent {
    private final int viewType;

    public ViewTypeEvent(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
