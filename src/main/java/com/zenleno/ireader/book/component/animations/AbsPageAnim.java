package com.zenleno.ireader.book.component.animations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A page turn along one axis over two page bitmaps. At rest the view shows nextBitmap. A turn
 * swaps the bitmaps (the page being left is then curBitmap) and the loader draws the new page into
 * nextBitmap; a cancelled turn swaps them back and tells the listener.
 */
public abstract class AbsPageAnim extends PageAnimation {
    protected Bitmap curBitmap;
    protected Bitmap nextBitmap;
    protected boolean isCancel = false;
    private boolean moved = false;
    private boolean noNext = false;
    protected final boolean vertical;

    public AbsPageAnim(int w, int h, View view, PageAnimListener listener) {
        this(w, h, view, listener, false);
    }

    protected AbsPageAnim(int w, int h, View view, PageAnimListener listener, boolean vertical) {
        super(w, h, view, listener);
        this.vertical = vertical;
        curBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        nextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    }

    /** Swaps the two pages: the shown page becomes the one that leaves. */
    public void changePage() {
        Bitmap b = curBitmap;
        curBitmap = nextBitmap;
        nextBitmap = b;
    }

    /** How far the finger has moved along the turn's axis (positive: towards the previous page). */
    protected float moved() {
        return vertical ? touchY - startY : touchX - startX;
    }

    protected int size() {
        return vertical ? screenHeight : screenWidth;
    }

    protected abstract void drawStatic(Canvas canvas);

    protected abstract void drawMove(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        setTouchPoint(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                noNext = false;
                isCancel = false;
                setStartPoint(x, y);
                abortAnim();
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!moved) {
                    moved = Math.abs(startX - x) > slop || Math.abs(startY - y) > slop;
                    if (moved) {
                        boolean back = vertical ? y > startY : x > startX;
                        setDirection(back ? AnimDirection.PRE : AnimDirection.NEXT);
                        noNext = !(back ? listener.hasPrev() : listener.hasNext());
                    }
                } else {
                    // moving back against the turn's direction cancels it on release
                    float d = vertical ? y - lastY : x - lastX;
                    isCancel = direction == AnimDirection.NEXT ? d > 0 : d < 0;
                }
                if (moved && !noNext) {
                    isRunning = true;
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // a tap: the right (or lower) two thirds turn forward, the rest back
                    boolean back = vertical ? y < screenHeight / 3 : x < screenWidth / 3;
                    setDirection(back ? AnimDirection.PRE : AnimDirection.NEXT);
                    noNext = !(back ? listener.hasPrev() : listener.hasNext());
                    setStartPoint(back ? 0 : screenWidth, back ? 0 : screenHeight);
                    setTouchPoint(back ? 0 : screenWidth, back ? 0 : screenHeight);
                }
                if (!noNext) {
                    startAnim();
                    view.invalidate();
                }
                break;
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRunning) {
            drawMove(canvas);
        } else {
            drawStatic(canvas);
        }
    }

    @Override
    public void startAnim() {
        isRunning = true;
        int to = isCancel ? 0 : (direction == AnimDirection.NEXT ? -size() : size());
        int from = (int) (vertical ? touchY : touchX);
        int target = (int) (vertical ? startY : startX) + to;
        int duration = Math.max(1, 300 * Math.abs(target - from) / Math.max(1, size()));
        scroller.startScroll(vertical ? (int) startX : from, vertical ? from : (int) startY,
                vertical ? 0 : target - from, vertical ? target - from : 0, duration);
    }

    @Override
    public void scrollAnim() {
        if (scroller.computeScrollOffset()) {
            if (vertical) {
                setTouchPoint(startX, scroller.getCurrY());
            } else {
                setTouchPoint(scroller.getCurrX(), startY);
            }
            if (scroller.getFinalX() == scroller.getCurrX() && scroller.getFinalY() == scroller.getCurrY()) {
                finish();
            }
            view.postInvalidate();
        }
    }

    private void finish() {
        isRunning = false;
        if (isCancel) {
            changePage();
            isCancel = false;
            listener.pageCancel();
        }
    }

    @Override
    public void abortAnim() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            finish();
            view.postInvalidate();
        }
    }

    @Override
    public Bitmap getBgBitmap() {
        return nextBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    @Override
    public Bitmap getLastBitmap() {
        return curBitmap;
    }
}
