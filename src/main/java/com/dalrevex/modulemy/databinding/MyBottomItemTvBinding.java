/*
 * Wraps the my_bottom_item_tv layout, whose root is itself a TextView, so the binding holds that
 * one view twice: as the root and as textView.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MyBottomItemTvBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so a change made through one is seen through the other.
     */
    @NonNull
    public final TextView textView;

    private MyBottomItemTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_bottom_item_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBottomItemTvBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // any cast.
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup is done; the root is cast directly, so passing a view that is not a
        // TextView throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new MyBottomItemTvBinding((TextView) rootView, textView);
    }
}
