/*
 * Wraps the novel_item_preference_layout layout, whose root is itself a TextView with no child
 * lookups, so binding reduces to a null check and a cast.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemPreferenceLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Private, so instances come only through bind, after the null check.
     */
    private NovelItemPreferenceLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams here; attaching happens only through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_preference_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, and casting null would succeed silently,
        // so the check fails early with a clear message instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        return new NovelItemPreferenceLayoutBinding((TextView) rootView);
    }
}
