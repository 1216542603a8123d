/*
 * Wraps the novel_item_rank_list layout and exposes its seven child views, an ImageFilterView and
 * six TextViews, as final fields under a ConstraintLayout root. Callers inflate through either
 * inflate method or hand an existing root to bind. bind looks the children up in a fixed order and
 * constructs the holder only when all seven exist, so no field is ever null once the object
 * exists.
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

public final class NovelItemRankListBinding implements ViewBinding {
    /**
     * Returned by getRoot as the concrete ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView rankCountTv;

    @NonNull
    public final TextView rankIndexTv;

    @NonNull
    public final TextView rankTitleTv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private NovelItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView coverIfv,
                                     @NonNull TextView rankCountTv, @NonNull TextView rankIndexTv,
                                     @NonNull TextView rankTitleTv, @NonNull TextView tvAuthor,
                                     @NonNull TextView tvName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.rankCountTv = rankCountTv;
        this.rankIndexTv = rankIndexTv;
        this.rankTitleTv = rankTitleTv;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container shapes the LayoutParams and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false here so the inflater only borrows the parent for LayoutParams; the
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRankListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // A failed lookup breaks out of this block to the throw below; only a full match returns
        // from inside it.
        missingId: {
            id = R.id.cover_ifv;
            // findChildViewById skips the root itself and searches only its descendants.
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.rank_count_tv;
            TextView rankCountTv = ViewBindings.findChildViewById(rootView, id);
            if (rankCountTv == null) {
                break missingId;
            }

            id = R.id.rank_index_tv;
            TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (rankIndexTv == null) {
                break missingId;
            }

            id = R.id.rank_title_tv;
            TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (rankTitleTv == null) {
                break missingId;
            }

            // Example: if tv_author is missing, the four earlier lookups pass, id now holds
            // R.id.tv_author, and tv_name and tv_type are never searched.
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new NovelItemRankListBinding((ConstraintLayout) rootView, coverIfv, rankCountTv, rankIndexTv,
                    rankTitleTv, tvAuthor, tvName, tvType);
        }
        // Converts the numeric id left by the failing step into a resource name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
