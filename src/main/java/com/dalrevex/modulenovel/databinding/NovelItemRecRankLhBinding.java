/*
 * Wraps the novel_item_rec_rank_lh layout, whose RelativeLayout root holds a cover ImageFilterView
 * and three TextViews. Both inflate methods end in bind, which finds the four children by id in a
 * fixed order and constructs the holder only when all exist, so every field is non-null.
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

public final class NovelItemRecRankLhBinding implements ViewBinding {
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
     * Private, so bind is the only way to obtain an instance.
     */
    private NovelItemRecRankLhBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView coverIfv,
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
    public static NovelItemRecRankLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRecRankLhBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams; the root is attached by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_rec_rank_lh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRecRankLhBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // Each failed lookup breaks to the throw below; finding all four returns from inside the
        // block.
        missingId: {
            id = R.id.cover_ifv;
            // The root view itself is never matched, only its descendants.
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            // Example: if rank_index_tv is missing, cover_ifv has been found, id holds
            // R.id.rank_index_tv, and the author and name lookups never run.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root is a RelativeLayout.
            return new NovelItemRecRankLhBinding((RelativeLayout) rootView, coverIfv, rankIndexTv, tvAuthor, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
