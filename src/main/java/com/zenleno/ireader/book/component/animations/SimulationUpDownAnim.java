package com.zenleno.ireader.book.component.animations;

import android.view.View;

/**
 * The curling turn running up and down; ratio is the share of the page height a drag must pass
 * for the turn to go through on release.
 */
public class SimulationUpDownAnim extends CurlPageAnim {
    private final float ratio;

    public SimulationUpDownAnim(float ratio, int w, int h, View view, PageAnimListener listener) {
        super(w, h, view, listener, true);
        this.ratio = ratio;
    }

    @Override
    public void startAnim() {
        if (isRunning && Math.abs(moved()) < screenHeight * ratio && Math.abs(moved()) > 0) {
            isCancel = true;
        }
        super.startAnim();
    }
}
