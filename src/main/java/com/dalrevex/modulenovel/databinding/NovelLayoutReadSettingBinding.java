/*
 * Binds a reading settings layout whose ConstraintLayout root holds two plain dividers, six text
 * views, a RecyclerView, two image views and an AppCompatSeekBar. inflate builds the tree and
 * passes its root to bind. bind looks up twelve children by id in a fixed order. The root itself
 * doubles as contentLayout. The result is either a fully filled binding or an exception naming the
 * first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, so every public field is guaranteed non-null.
 */
public final class NovelLayoutReadSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both dividers are typed as plain View, so any view class under these ids is accepted without
     * a cast failure.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView followLightTv;

    @NonNull
    public final TextView fontAddTv;

    @NonNull
    public final TextView fontReduceTv;

    @NonNull
    public final TextView fontStyleTv;

    @NonNull
    public final TextView fontTv;

    @NonNull
    public final TextView moreSettingTv;

    /**
     * This field refers to the same object as rootView, so getRoot and contentLayout return one
     * view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView styleRv;

    @NonNull
    public final ImageView sunLeftIv;

    @NonNull
    public final ImageView sunRightIv;

    /**
     * This is AppCompat's SeekBar, not the IndicatorSeekBar used by the listen and auto page
     * panels, so the two have different listener and range APIs.
     */
    @NonNull
    public final AppCompatSeekBar sunSeekbar;

    private NovelLayoutReadSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
            @NonNull View divider2, @NonNull TextView followLightTv, @NonNull TextView fontAddTv,
            @NonNull TextView fontReduceTv, @NonNull TextView fontStyleTv, @NonNull TextView fontTv,
            @NonNull TextView moreSettingTv, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView styleRv,
            @NonNull ImageView sunLeftIv, @NonNull ImageView sunRightIv, @NonNull AppCompatSeekBar sunSeekbar) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.followLightTv = followLightTv;
        this.fontAddTv = fontAddTv;
        this.fontReduceTv = fontReduceTv;
        this.fontStyleTv = fontStyleTv;
        this.fontTv = fontTv;
        this.moreSettingTv = moreSettingTv;
        this.contentLayout = contentLayout;
        this.styleRv = styleRv;
        this.sunLeftIv = sunLeftIv;
        this.sunRightIv = sunRightIv;
        this.sunSeekbar = sunSeekbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling this with no parent gives the root no container layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so layout params resolve. Attaching is done by hand below, so
        // bind always sees the layout root.
        View root = inflater.inflate(R.layout.novel_layout_read_setting, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelLayoutReadSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For instance, if sun_seekbar is missing, the eleven earlier lookups all succeed, id is
        // R.id.sun_seekbar and the message names it.
        missingId: {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.follow_light_tv;
            TextView followLightTv = ViewBindings.findChildViewById(rootView, id);
            if (followLightTv == null) {
                break missingId;
            }

            id = R.id.font_add_tv;
            TextView fontAddTv = ViewBindings.findChildViewById(rootView, id);
            if (fontAddTv == null) {
                break missingId;
            }

            id = R.id.font_reduce_tv;
            TextView fontReduceTv = ViewBindings.findChildViewById(rootView, id);
            if (fontReduceTv == null) {
                break missingId;
            }

            id = R.id.font_style_tv;
            TextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
            if (fontStyleTv == null) {
                break missingId;
            }

            id = R.id.font_tv;
            TextView fontTv = ViewBindings.findChildViewById(rootView, id);
            if (fontTv == null) {
                break missingId;
            }

            id = R.id.more_setting_tv;
            TextView moreSettingTv = ViewBindings.findChildViewById(rootView, id);
            if (moreSettingTv == null) {
                break missingId;
            }

            // The content layout is the root itself, so it is taken by cast and not looked up,
            // since the child search only looks beneath the root. The cast runs after the first
            // eight lookups. A missing view among those eight is reported by name, while a root
            // that is not a ConstraintLayout throws ClassCastException before style_rv is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            id = R.id.sun_left_iv;
            ImageView sunLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (sunLeftIv == null) {
                break missingId;
            }

            id = R.id.sun_right_iv;
            ImageView sunRightIv = ViewBindings.findChildViewById(rootView, id);
            if (sunRightIv == null) {
                break missingId;
            }

            id = R.id.sun_seekbar;
            AppCompatSeekBar sunSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (sunSeekbar == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail once the earlier one has succeeded.
            return new NovelLayoutReadSettingBinding((ConstraintLayout) rootView, divider1, divider2, followLightTv,
                    fontAddTv, fontReduceTv, fontStyleTv, fontTv, moreSettingTv, contentLayout, styleRv, sunLeftIv,
                    sunRightIv, sunSeekbar);
        }
        // Reached only through a break, this converts the failing id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
