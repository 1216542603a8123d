/*
 * Wraps the novel_item_rec_list layout, exposing a cover ImageFilterView and six TextViews held
 * under a ConstraintLayout root. Either inflate method ends in bind, which can also take an
 * existing root. bind looks the seven children up in a fixed order and constructs the holder only
 * once every one is present, so all public fields are non-null.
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

public final class NovelItemRecListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView likeTitleTv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so bind is the only path that creates instances, after each lookup has succeeded.
     */
    private NovelItemRecListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView coverIfv,
                                    @NonNull TextView likeTitleTv, @NonNull TextView tvAuthor,
                                    @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvState,
                                    @NonNull TextView tvType) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.likeTitleTv = likeTitleTv;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false so the inflater uses the parent only for LayoutParams; with
        // attachToParent true the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.novel_item_rec_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRecListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // A failed lookup jumps here via break; only a full match leaves the block by returning.
        missingId: {
            id = R.id.cover_ifv;
            // findChildViewById searches below the root, never matching the root itself.
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.like_title_tv;
            TextView likeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (likeTitleTv == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Example: if tv_state is missing, the five earlier lookups succeed, id holds
            // R.id.tv_state, and the lookup for tv_type is skipped.
            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new NovelItemRecListBinding((ConstraintLayout) rootView, coverIfv, likeTitleTv, tvAuthor, tvDesc,
                    tvName, tvState, tvType);
        }
        // Turns the id left by the failing step into a package:id/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
