/*
 * Binds the column_item_header_column layout, a RelativeLayout root with an ImageFilterView and a
 * TextView title. inflate creates the tree and passes it to bind. bind looks up both children and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class ColumnItemHeaderColumnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView ivColumn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, once both children are found.
     */
    private ColumnItemHeaderColumnBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageFilterView ivColumn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivColumn = ivColumn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root and the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.column_item_header_column, parent, false);
        // When attachToParent is true, parent must be non-null for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemHeaderColumnBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // If iv_column is missing, id stays R.id.iv_column and tv_title is never searched. If only
        // tv_title is missing, id was reassigned before its lookup, so the message names tv_title.
        missingId: {
            id = R.id.iv_column;
            ImageFilterView ivColumn = ViewBindings.findChildViewById(rootView, id);
            if (ivColumn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
            return new ColumnItemHeaderColumnBinding((RelativeLayout) rootView, ivColumn, tvTitle);
        }
        // getResourceName gives the readable name of whichever id broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
