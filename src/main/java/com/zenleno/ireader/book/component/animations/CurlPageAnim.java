package com.zenleno.ireader.book.component.animations;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * A curling turn: the leaving page is folded back from its edge, the fold drawn as a band of
 * shade over the page below.
 */
public class CurlPageAnim extends CoverPageAnim {
    private final Paint fold = new Paint();

    public CurlPageAnim(int w, int h, View view, PageAnimListener listener) {
        this(w, h, view, listener, false);
    }

    protected CurlPageAnim(int w, int h, View view, PageAnimListener listener, boolean vertical) {
        super(w, h, view, listener, vertical);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        super.drawMove(canvas);
        float d = moved();
        float edge = (direction == AnimDirection.NEXT ? Math.min(0, d) : Math.min(0, d - size())) + size();
        float band = Math.min(size() - edge, size() / 6f);
        if (band <= 0) {
            return;
        }
        if (vertical) {
            fold.setShader(new LinearGradient(0, edge, 0, edge + band, 0x66000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0, edge, screenWidth, edge + band, fold);
        } else {
            fold.setShader(new LinearGradient(edge, 0, edge + band, 0, 0x66000000, 0x00000000, Shader.TileMode.CLAMP));
            canvas.drawRect(edge, 0, edge + band, screenHeight, fold);
        }
    }
}
