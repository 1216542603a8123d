package com.zenleno.ireader.book.component.animations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The leaving page slides off over the page below it, which stays put; a thin shadow marks its edge.
 */
public class CoverPageAnim extends AbsPageAnim {
    private final Paint shadow = new Paint();

    public CoverPageAnim(int w, int h, View view, PageAnimListener listener) {
        this(w, h, view, listener, false);
    }

    protected CoverPageAnim(int w, int h, View view, PageAnimListener listener, boolean vertical) {
        super(w, h, view, listener, vertical);
        shadow.setColor(Color.argb(60, 0, 0, 0));
    }

    @Override
    protected void drawStatic(Canvas canvas) {
        canvas.drawBitmap(nextBitmap, 0, 0, null);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float d = moved();
        // turning on: the shown page (cur) leaves over the new one; turning back: the previous
        // page (next) comes in over the shown one
        Bitmap under = direction == AnimDirection.NEXT ? nextBitmap : curBitmap;
        Bitmap over = direction == AnimDirection.NEXT ? curBitmap : nextBitmap;
        float off = direction == AnimDirection.NEXT ? Math.min(0, d) : Math.min(0, d - size());
        canvas.drawBitmap(under, 0, 0, null);
        canvas.drawBitmap(over, vertical ? 0 : off, vertical ? off : 0, null);
        float at = off + size();
        if (vertical) {
            canvas.drawRect(0, at, screenWidth, at + 8, shadow);
        } else {
            canvas.drawRect(at, 0, at + 8, screenHeight, shadow);
        }
    }
}
