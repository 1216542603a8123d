package com.zenleno.ireader.book.component.animations;

import android.view.View;

/**
 * The pages pan one above the other: dragging up shows the next page, down the previous one.
 */
public class PanningUpDownAnim extends SlidePageAnim {
    public PanningUpDownAnim(int w, int h, View view, PageAnimListener listener) {
        super(w, h, view, listener, true);
    }
}
