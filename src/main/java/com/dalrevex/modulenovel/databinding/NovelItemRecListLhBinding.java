/*
 * Wraps the novel_item_rec_list_lh layout, exposing a cover ImageFilterView and four TextViews
 * inside a ConstraintLayout root. Both inflate paths end in bind, which finds the five children in
 * a fixed order and builds the holder only when all exist, so no field is null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRecListLhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView likeTitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView typeTv;

    /**
     * Private, so only bind creates instances, after all five children have been found.
     */
    private NovelItemRecListLhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView coverIfv,
                                      @NonNull TextView infoTv, @NonNull TextView likeTitleTv,
                                      @NonNull TextView titleTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.infoTv = infoTv;
        this.likeTitleTv = likeTitleTv;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRecListLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRecListLhBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching goes through addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.novel_item_rec_list_lh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRecListLhBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // A missing child breaks out of this block to the throw; finding all five returns from
        // inside it.
        missingId: {
            id = R.id.cover_ifv;
            // Only descendants of the root are searched, not the root view itself.
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.like_title_tv;
            TextView likeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (likeTitleTv == null) {
                break missingId;
            }

            // Example: if title_tv is absent, cover_ifv, info_tv and like_title_tv have been
            // found, id holds R.id.title_tv, and the message names title_tv.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new NovelItemRecListLhBinding((ConstraintLayout) rootView, coverIfv, infoTv, likeTitleTv, titleTv,
                    typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
