/*
 * Gives typed access to the views of the my_dialog_coupon_layout layout: a ConstraintLayout root
 * holding a close ImageButton and a SmartRecyclerView. bind finds both by id and returns the
 * binding, or throws naming the first id it could not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogCouponLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id close_ibtn; the field is typed ImageButton, so the layout element must be
     * an ImageButton or subclass.
     */
    @NonNull
    public final ImageButton closeBtn;

    /**
     * Found under the id srv; the assignment in bind checks that the view is a SmartRecyclerView,
     * failing with ClassCastException otherwise.
     */
    @NonNull
    public final SmartRecyclerView recyclerView;

    private MyDialogCouponLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeBtn, @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_dialog_coupon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogCouponLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // close_ibtn is searched first, so when both views are absent the message names
        // close_ibtn.
        missingId: {
            id = R.id.close_ibtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MyDialogCouponLayoutBinding((ConstraintLayout) rootView, closeBtn,
                    recyclerView);
        }
        // Runs only after a break from the block, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
