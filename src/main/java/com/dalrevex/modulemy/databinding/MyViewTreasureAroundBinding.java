/*
 * Wraps the my_view_treasure_around layout, whose root is a FrameLayout, and gives typed access to
 * its image and title children. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each child by id and throws a NullPointerException naming the first required
 * id it cannot find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyViewTreasureAroundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView tvTitle;

    private MyViewTreasureAroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
                                        @NonNull FrameLayout container, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyViewTreasureAroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyViewTreasureAroundBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, sized by parent's
        // layout params when parent is given; attaching happens only through addView below.
        View root = inflater.inflate(R.layout.my_view_treasure_around, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyViewTreasureAroundBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, so id names the first one that failed; e.g. if iv_image is
        // absent, id stays R.id.iv_image and tv_title is never searched.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast runs only after iv_image is found, so a non-FrameLayout root fails here
            // only when that child exists; otherwise the missing-id exception comes first.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MyViewTreasureAroundBinding((FrameLayout) rootView, ivImage, container,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
