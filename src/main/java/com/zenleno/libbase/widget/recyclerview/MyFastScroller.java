package com.zenleno.libbase.widget.recyclerview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * The list's draggable scroll thumb (RecyclerView's own FastScroller, attached to the list), with
 * the section label of each row (e.g. the volume a chapter belongs to).
 */
public class MyFastScroller {
    private final List<String> sections;

    public MyFastScroller(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack,
                          StateListDrawable horizontalThumb, Drawable horizontalTrack, int thickness,
                          int minimumRange, int margin, List<String> sections) {
        this.sections = sections;
        try {
            Class<?> type = Class.forName("androidx.recyclerview.widget.FastScroller");
            // a list keeps one thumb: the one of an earlier load lets go of it first
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                RecyclerView.ItemDecoration old = recyclerView.getItemDecorationAt(i);
                if (type.isInstance(old)) {
                    type.getMethod("attachToRecyclerView", RecyclerView.class).invoke(old, (Object) null);
                }
            }
            Constructor<?> scroller = type.getDeclaredConstructor(
                    RecyclerView.class, StateListDrawable.class, Drawable.class, StateListDrawable.class,
                    Drawable.class, int.class, int.class, int.class);
            scroller.setAccessible(true);
            scroller.newInstance(recyclerView, verticalThumb, verticalTrack, horizontalThumb, horizontalTrack,
                    thickness, minimumRange, margin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The label of the row at this position ("" outside the list). */
    public String getSection(int position) {
        return position >= 0 && position < sections.size() ? sections.get(position) : "";
    }
}
