/*
 * Wraps the column_item_reward_layout layout, whose root is a single TextView. The binding
 * therefore stores only that view and has no child lookups. inflate produces the tree, and bind
 * null-checks and casts it.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemRewardLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a TextView, so callers can set its text without casting.
     */
    @NonNull
    private final TextView rootView;

    private ColumnItemRewardLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the TextView itself is returned. Adding it to parent
        // happens below only on request.
        View root = inflater.inflate(R.layout.column_item_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemRewardLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so this explicit test gives a null argument a clear
        // "rootView" message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new ColumnItemRewardLayoutBinding((TextView) rootView);
    }
}
