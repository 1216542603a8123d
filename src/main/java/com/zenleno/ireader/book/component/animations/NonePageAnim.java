package com.zenleno.ireader.book.component.animations;

import android.graphics.Canvas;
import android.view.View;

/**
 * No animation: the new page shows at once.
 */
public class NonePageAnim extends AbsPageAnim {
    public NonePageAnim(int w, int h, View view, PageAnimListener listener) {
        super(w, h, view, listener);
    }

    @Override
    protected void drawStatic(Canvas canvas) {
        canvas.drawBitmap(isCancel ? curBitmap : nextBitmap, 0, 0, null);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        drawStatic(canvas);
    }

    @Override
    public void startAnim() {
        super.startAnim();
        abortAnim();
    }
}
