/*
 * Binds a small layout whose LinearLayout root holds two text views, with ids tv_custom_bg and
 * tv_font_color. inflate builds the tree and hands the root to bind. bind returns a binding only
 * when both views are found, and otherwise throws, naming the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutReadColorFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCustomBg;

    @NonNull
    public final TextView tvFontColor;

    /**
     * The constructor only stores what bind has already checked, so neither field can be null.
     */
    private NovelLayoutReadColorFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomBg,
            @NonNull TextView tvFontColor) {
        this.rootView = rootView;
        this.tvCustomBg = tvCustomBg;
        this.tvFontColor = tvFontColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false here and handled below, so the root that bind receives is the
        // layout root and never the parent.
        View root = inflater.inflate(R.layout.novel_layout_read_color_foot, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelLayoutReadColorFootBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If tv_custom_bg is present but tv_font_color is not, id ends as R.id.tv_font_color and
        // the exception reports that name.
        missingId: {
            id = R.id.tv_custom_bg;
            TextView tvCustomBg = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomBg == null) {
                break missingId;
            }

            id = R.id.tv_font_color;
            TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
            if (tvFontColor == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have passed.
            return new NovelLayoutReadColorFootBinding((LinearLayout) rootView, tvCustomBg, tvFontColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
