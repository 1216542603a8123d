package com.zenleno.ireader.book.component.animations;

import android.view.View;

/**
 * The paper-like turn of the reading options: the curling turn, left to right.
 */
public class SimulationPageAnim extends CurlPageAnim {
    public SimulationPageAnim(int w, int h, View view, PageAnimListener listener) {
        super(w, h, view, listener, false);
    }
}
