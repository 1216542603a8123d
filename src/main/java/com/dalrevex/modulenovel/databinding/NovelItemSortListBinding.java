/*
 * Binds the novel_item_sort_list layout: a ConstraintLayout holding a title label, a "more" label
 * and the project's skinnable RecyclerView. The inflate overloads build the tree and pass its root
 * to bind, which checks the three ids in a fixed order and constructs the binding only when all
 * three views exist. The binding exposes the views but sets no adapter, layout manager or text, so
 * the caller must configure sortRv before it shows anything.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSortListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sortMoreTv;

    /**
     * A project RecyclerView subclass; the XML element must be that class or a subclass of it, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SkinRecyclerView sortRv;

    @NonNull
    public final TextView sortTitleTv;

    private NovelItemSortListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sortMoreTv, @NonNull SkinRecyclerView sortRv,
            @NonNull TextView sortTitleTv) {
        this.rootView = rootView;
        this.sortMoreTv = sortMoreTv;
        this.sortRv = sortRv;
        this.sortTitleTv = sortTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so no parent LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.novel_item_sort_list, parent, false);
        // Attaching requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves sort_more_tv, then sort_rv, then sort_title_tv; the first missing one ends the
     * search and is the one reported.
     */
    @NonNull
    public static NovelItemSortListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.sort_more_tv;
            TextView sortMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (sortMoreTv == null) {
                break missingId;
            }

            id = R.id.sort_rv;
            SkinRecyclerView sortRv = ViewBindings.findChildViewById(rootView, id);
            if (sortRv == null) {
                break missingId;
            }

            id = R.id.sort_title_tv;
            TextView sortTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (sortTitleTv == null) {
                break missingId;
            }

            // Any root other than a ConstraintLayout throws ClassCastException here.
            return new NovelItemSortListBinding((ConstraintLayout) rootView, sortMoreTv, sortRv,
                    sortTitleTv);
        }
        // Turns the failing id into a package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
