/*
 * An image view that tints itself with the image_pressed color while a touch is held, as press
 * feedback. The tint is set on ACTION_DOWN and cleared once a move leaves the view's bounds
 * widened by the system touch slop, or on up, cancel or outside. Every event still goes to the
 * superclass, so click handling is unchanged.
 */
package com.zenleno.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenleno.libbase.R;

public class ImagePressedView extends AppCompatImageView {

    private int touchSlop;

    private int pressedColor;

    public ImagePressedView(Context context) {
        this(context,null);
    }

    public ImagePressedView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImagePressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        ViewConfiguration config = ViewConfiguration.get(getContext());
        touchSlop = config.getScaledTouchSlop();
        pressedColor = getResources().getColor(R.color.image_pressed);
    }

    private boolean isWithinBounds(float x,float y,float slop){
        // Coordinates are view-local. For a view 48 px wide with a slop of 16, x values from -16
        // up to, but not including, 64 count as inside.
        return x>=-slop && y >= -slop && x<(getRight()-getLeft()+slop) && y<(getBottom()-getTop()+slop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Views that are not clickable get no press tint.
        if (!isClickable()){
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                setColorFilter(pressedColor);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the tint is cleared, moving back inside does not restore it, since only
                // ACTION_DOWN sets it.
                if (!isWithinBounds(event.getX(),event.getY(),touchSlop)){
                    clearColorFilter();
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
