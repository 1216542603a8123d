package com.zenleno.ireader.community.component.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

@SuppressWarnings("unused")
public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;

    // Puts an own scroller into the base behavior through reflection, so that a running fling can be stopped
    private void initScroller(Context context){
        if (scroller!=null){
            return;
        }

        scroller = new OverScroller(context);
        // The field is looked up two levels above the runtime class. A subclass of this class, or
        // a library that moves the field, makes the lookup miss.
        Class<?> superBehaviorClass= getClass().getSuperclass().getSuperclass();
        try {
            Field scrollerField = superBehaviorClass.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(CustomBehavior.this,scroller);
        }catch (Exception ignored){

        }
    }

    /**
     * Without a context no scroller is created, so onNestedPreScroll skips the abort.
     */
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        initScroller(context);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // stop a running fling before the nested scroll is handled
        if (scroller != null) {
            // True only while the animation is still running.
            if (scroller.computeScrollOffset()){
                scroller.abortAnimation();
            }
        }

        super.onNestedPreScroll(coordinatorLayout,child,target,dx,dy,consumed,type);

    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
