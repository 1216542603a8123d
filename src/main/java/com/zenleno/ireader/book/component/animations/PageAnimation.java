package com.zenleno.ireader.book.component.animations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * A page turn drawn on the reader's PageView: it follows the finger (or runs by itself for an
 * automatic turn), asks the listener whether a previous or next page exists, and draws the pages
 * into the view's canvas.
 */
public abstract class PageAnimation {
    public enum AnimDirection {
        NONE(true), NEXT(true), PRE(true), UP(false), DOWN(false);

        public final boolean isHorizontal;

        AnimDirection(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }

    public interface PageAnimListener {
        boolean hasPrev();

        boolean hasNext();

        void pageCancel();
    }

    protected View view;
    protected Scroller scroller;
    protected PageAnimListener listener;
    protected AnimDirection direction = AnimDirection.NONE;
    protected boolean isRunning = false;
    protected int screenWidth;
    protected int screenHeight;
    protected float startX;
    protected float startY;
    protected float touchX;
    protected float touchY;
    protected float lastX;
    protected float lastY;

    public PageAnimation(int w, int h, View view, PageAnimListener listener) {
        this.screenWidth = w;
        this.screenHeight = h;
        this.view = view;
        this.listener = listener;
        this.scroller = new Scroller(view.getContext(), new LinearInterpolator());
    }

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
    }

    public void setTouchPoint(float x, float y) {
        lastX = touchX;
        lastY = touchY;
        touchX = x;
        touchY = y;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setDirection(AnimDirection direction) {
        this.direction = direction;
    }

    public AnimDirection getDirection() {
        return direction;
    }

    public void release() {
        view = null;
    }

    /** Starts the turn to its end (the finger has lifted or an automatic turn asked for it). */
    public abstract void startAnim();

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void draw(Canvas canvas);

    /** Moves the running turn one step; called from the view's computeScroll. */
    public abstract void scrollAnim();

    public abstract void abortAnim();

    public abstract Bitmap getBgBitmap();

    public abstract Bitmap getNextBitmap();

    public Bitmap getLastBitmap() {
        return getBgBitmap();
    }
}
