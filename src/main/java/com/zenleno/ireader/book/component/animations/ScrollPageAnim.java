package com.zenleno.ireader.book.component.animations;

import android.graphics.Canvas;
import android.view.View;

/**
 * Scroll mode: the pages stand one below the other and a drag scrolls them up or down. The page
 * view is told how far the shown page is scrolled and how tall a page is, so its taps land on the
 * right lines.
 */
public class ScrollPageAnim extends SlidePageAnim {
    public interface OnOffsetListener {
        void onOffset(int offsetY, int pageHeight);
    }

    private final OnOffsetListener offsetListener;

    public ScrollPageAnim(int w, int h, int marginWidth, int marginHeight, View view, PageAnimListener listener,
                          OnOffsetListener offsetListener) {
        super(w, h - marginHeight, view, listener, true);
        this.offsetListener = offsetListener;
    }

    @Override
    protected void drawMove(Canvas canvas) {
        super.drawMove(canvas);
        float d = moved();
        int off = (int) (direction == AnimDirection.NEXT ? -Math.min(0, d) : screenHeight - Math.max(0, d));
        offsetListener.onOffset(off, screenHeight);
    }

    /** Back to the top of the shown page. */
    public void resetScroll() {
        abortAnim();
        offsetListener.onOffset(0, screenHeight);
    }
}
