/*
 * Wraps the novel_item_rec_rank layout, whose RelativeLayout root holds a cover ImageFilterView
 * and three TextViews. inflate always goes through bind, which finds the four children in a fixed
 * order and builds the holder only when all are present, so every field is non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRecRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView rankIndexTv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private NovelItemRecRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView coverIfv,
                                    @NonNull TextView rankIndexTv, @NonNull TextView tvAuthor,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.rankIndexTv = rankIndexTv;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams; the addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_rec_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRecRankBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // Any missing child breaks to the throw after this block; success returns from inside it.
        missingId: {
            id = R.id.cover_ifv;
            // Searches the root's descendants only.
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.rank_index_tv;
            TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (rankIndexTv == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            // Example: if tv_name is the one missing, the three earlier lookups pass and id holds
            // R.id.tv_name when the block is left.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new NovelItemRecRankBinding((RelativeLayout) rootView, coverIfv, rankIndexTv, tvAuthor, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
