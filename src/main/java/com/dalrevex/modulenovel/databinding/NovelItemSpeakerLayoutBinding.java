/*
 * Wraps the novel_item_speaker_layout resource, whose root element is itself a TextView with no
 * children to look up. bind only checks for null and casts, so the binding's single value is the
 * root.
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

public final class NovelItemSpeakerLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds only the root, because the layout has no child views to resolve.
     */
    private NovelItemSpeakerLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the TextView itself, which bind casts.
        View root = inflater.inflate(R.layout.novel_item_speaker_layout, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemSpeakerLayoutBinding bind(@NonNull View rootView) {
        // With no ids to look up, a null root is the only failure checked, and it is reported by
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException here.
        return new NovelItemSpeakerLayoutBinding((TextView) rootView);
    }
}
