/*
 * Draws a page turn in which the shown page and the new one move together, side by side, or
 * stacked when vertical is set. At rest only the new page is drawn; during a drag both pages are
 * placed from the same offset.
 */
package com.zenleno.ireader.book.component.animations;

import android.graphics.Canvas;
import android.view.View;

/**
 * Both pages move together: the shown page slides out as the new one slides in beside it.
 */
public class SlidePageAnim extends AbsPageAnim {
    public SlidePageAnim(int w, int h, View view, PageAnimListener listener) {
        this(w, h, view, listener, false);
    }

    protected SlidePageAnim(int w, int h, View view, PageAnimListener listener, boolean vertical) {
        super(w, h, view, listener, vertical);
    }

    @Override
    protected void drawStatic(Canvas canvas) {
        canvas.drawBitmap(nextBitmap, 0, 0, null);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float d = moved();
        // The clamp stops the shown page from moving against the turn's direction. For example, if
        // NEXT, size() is 1080 and moved() is -300, the shown page sits at -300 and the new page
        // at 780.
        float curOff = direction == AnimDirection.NEXT ? Math.min(0, d) : Math.max(0, d);
        float nextOff = direction == AnimDirection.NEXT ? curOff + size() : curOff - size();
        canvas.drawBitmap(curBitmap, vertical ? 0 : curOff, vertical ? curOff : 0, null);
        canvas.drawBitmap(nextBitmap, vertical ? 0 : nextOff, vertical ? nextOff : 0, null);
    }
}
