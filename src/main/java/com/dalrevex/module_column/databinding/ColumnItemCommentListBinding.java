/*
 * Wraps the column_item_comment_list layout, whose root is itself a ColumnCommentItemView. The
 * binding therefore holds no child fields, only that root, reached through getRoot. inflate and
 * bind simply produce and cast that single view.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemCommentListBinding implements ViewBinding {
    @NonNull
    private final ColumnCommentItemView rootView;

    private ColumnItemCommentListBinding(@NonNull ColumnCommentItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ColumnCommentItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point; attaching to it, if requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.column_item_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemCommentListBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so this explicit test gives a null
        // argument a clear "rootView" message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ColumnCommentItemView.
        return new ColumnItemCommentListBinding((ColumnCommentItemView) rootView);
    }
}
