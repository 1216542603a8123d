/*
 * Binds the column_item_ralation_layout tree, a RelativeLayout root with three required children
 * plus a title. inflate builds the tree and bind resolves each view by id, throwing a
 * NullPointerException that names the first missing id. contentLayout takes no lookup: it is the
 * root view itself. So contentLayout and getRoot() hand back the same RelativeLayout object.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemRalationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final ImageFilterView coverIv;

    @NonNull
    public final TextView descTv;

    /**
     * Same object as rootView, set from the root in bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Called only from bind, which passes the root twice: once as rootView and once as
     * contentLayout.
     */
    private ColumnItemRalationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
                                            @NonNull ImageFilterView coverIv, @NonNull TextView descTv,
                                            @NonNull RelativeLayout contentLayout, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.coverIv = coverIv;
        this.descTv = descTv;
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned and the parent only lends layout
        // params.
        View root = inflater.inflate(R.layout.column_item_ralation_layout, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemRalationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // A break carries the id of the failing lookup out of this block. For example, a missing
        // cover_iv leaves id at R.id.cover_iv, and the message names cover_iv.
        missingId: {
            id = R.id.add_tv;
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.cover_iv;
            ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            // No lookup here, so id is not reassigned. The cast runs before title_tv is checked,
            // so a root that is not a RelativeLayout throws ClassCastException even when title_tv
            // is also missing.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ColumnItemRalationLayoutBinding((RelativeLayout) rootView, addTv, coverIv, descTv,
                    contentLayout, titleTv);
        }
        // The message names the id whose lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
