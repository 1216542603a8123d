/*
 * Wraps the my_view_panel_item layout, whose root is a RelativeLayout, and gives typed access to
 * its image and text children. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id and builds the instance, and a missing child stops
 * binding with a NullPointerException naming that id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyViewPanelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSrc;

    @NonNull
    public final TextView tvSrc;

    /**
     * Only bind calls this, and it passes the same view for rootView and container.
     */
    private MyViewPanelItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull ImageView ivSrc, @NonNull TextView tvSrc) {
        this.rootView = rootView;
        this.container = container;
        this.ivSrc = ivSrc;
        this.tvSrc = tvSrc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout root rather than parent; addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.my_view_panel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyViewPanelItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried, e.g. a
        // missing tv_src leaves id as R.id.tv_src, so the message below names that view.
        missingId: {
            // rootView must be the layout's RelativeLayout root; any other view type fails here
            // with a ClassCastException before either lookup runs.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_src;
            ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivSrc == null) {
                break missingId;
            }

            id = R.id.tv_src;
            TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
            if (tvSrc == null) {
                break missingId;
            }

            return new MyViewPanelItemBinding((RelativeLayout) rootView, container, ivSrc, tvSrc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
