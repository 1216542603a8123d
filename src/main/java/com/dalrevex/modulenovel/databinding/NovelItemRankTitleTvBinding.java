/*
 * Wraps the novel_item_rank_title_tv layout, whose root is a single TextView. bind needs no child
 * search: the root view itself fills both the rootView and textView fields.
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

public final class NovelItemRankTitleTvBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same object as rootView, so changes made through either reference affect the one
     * view.
     */
    @NonNull
    public final TextView textView;

    private NovelItemRankTitleTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_rank_title_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRankTitleTvBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a null root from reaching the
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must itself be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) rootView;

        return new NovelItemRankTitleTvBinding((TextView) rootView, textView);
    }
}
