/*
 * Connects the column_item_column_sub layout to typed fields. An inflate call builds the view
 * tree, and bind then finds each required child by id and passes the views to the private
 * constructor. The result holds the root ConstraintLayout and seven child views for the caller to
 * fill in. bind is the only path to an instance, and it throws rather than return a binding with a
 * missing view.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnSubBinding implements ViewBinding {
    /**
     * Private, and read through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarSiv;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final View divider;

    @NonNull
    public final View imageBgView;

    @NonNull
    public final TextView introTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is null once
     * the object exists.
     */
    private ColumnItemColumnSubBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ShapeableImageView avatarSiv, @NonNull CheckBox checkbox,
                                       @NonNull TextView countTv, @NonNull View divider,
                                       @NonNull View imageBgView, @NonNull TextView introTv,
                                       @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.avatarSiv = avatarSiv;
        this.checkbox = checkbox;
        this.countTv = countTv;
        this.divider = divider;
        this.imageBgView = imageBgView;
        this.introTv = introTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params for the
        // root's layout_ attributes. The inflater then returns the layout's own root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.column_item_column_sub, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemColumnSubBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor, so control
        // reaches the throw with id still holding the view that was not found. For example, if
        // count_tv is absent, avatar_siv and checkbox pass, id becomes R.id.count_tv, and the
        // message names count_tv.
        missingId: {
            id = R.id.avatar_siv;
            ShapeableImageView avatarSiv = ViewBindings.findChildViewById(rootView, id);
            if (avatarSiv == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.image_bg_view;
            View imageBgView = ViewBindings.findChildViewById(rootView, id);
            if (imageBgView == null) {
                break missingId;
            }

            id = R.id.intro_tv;
            TextView introTv = ViewBindings.findChildViewById(rootView, id);
            if (introTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given tree's root is not a
            // ConstraintLayout.
            return new ColumnItemColumnSubBinding((ConstraintLayout) rootView, avatarSiv, checkbox,
                    countTv, divider, imageBgView, introTv, titleTv);
        }
        // getResourceName turns the integer id into its package-qualified resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
