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
        // The field is looked up by walking up the class hierarchy above this class (whose own field
        // has the same name). It is HeaderBehavior's "scroller" in material 1.4.0; a library that
        // renames it makes the lookup miss.
        Class<?> superBehaviorClass= CustomBehavior.class.getSuperclass();
        try {
            Field scrollerField = null;
            while (scrollerField == null && superBehaviorClass != null) {
                try {
                    scrollerField = superBehaviorClass.getDeclaredField("scroller");
                } catch (NoSuchFieldException e) {
                    superBehaviorClass = superBehaviorClass.getSuperclass();
                }
            }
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
