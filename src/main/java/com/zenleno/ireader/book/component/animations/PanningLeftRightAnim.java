package com.zenleno.ireader.book.component.animations;

import android.view.View;

/**
 * The pages pan side by side, left and right.
 */
public class PanningLeftRightAnim extends SlidePageAnim {
    public PanningLeftRightAnim(int w, int h, View view, PageAnimListener listener) {
        super(w, h, view, listener, false);
    }
}
