/*
 * Binds the column_item_my_column_comment_list layout, a ConstraintLayout root with nine required
 * children. These include two FormatContentView fields, an image grid and several text views.
 * inflate builds the tree and defers to bind. bind finds each child by id in a fixed order and
 * passes all nine to the constructor. If one is missing it throws a NullPointerException naming
 * the first such id, so a binding is never partly filled.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemMyColumnCommentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the content_fcv view. replyFcv below has the same type but its own id, and the two are
     * told apart only by those ids.
     */
    @NonNull
    public final FormatContentView contentFcv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final GrideImageView imageGiv;

    @NonNull
    public final TextView likeNumberTv;

    @NonNull
    public final ImageButton moreIbtn;

    @NonNull
    public final FormatContentView replyFcv;

    @NonNull
    public final TextView replyNumberTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so bind's lookups are the only way to supply these views. None can be null here.
     */
    private ColumnItemMyColumnCommentListBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull FormatContentView contentFcv, @NonNull View dividerView,
                                                 @NonNull GrideImageView imageGiv, @NonNull TextView likeNumberTv,
                                                 @NonNull ImageButton moreIbtn, @NonNull FormatContentView replyFcv,
                                                 @NonNull TextView replyNumberTv, @NonNull TextView timeTv,
                                                 @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentFcv = contentFcv;
        this.dividerView = dividerView;
        this.imageGiv = imageGiv;
        this.likeNumberTv = likeNumberTv;
        this.moreIbtn = moreIbtn;
        this.replyFcv = replyFcv;
        this.replyNumberTv = replyNumberTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout's root. The parent, if given, only
        // decides the layout params.
        View root = inflater.inflate(R.layout.column_item_my_column_comment_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemMyColumnCommentListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Each lookup sets id first, so a break leaves the failing one recorded. For example, if
        // reply_fcv is missing, five earlier views are found, id is R.id.reply_fcv, and the
        // exception names reply_fcv while later ids go unchecked.
        missingId: {
            id = R.id.content_fcv;
            FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
            if (contentFcv == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.image_giv;
            GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
            if (imageGiv == null) {
                break missingId;
            }

            id = R.id.like_number_tv;
            // Typed as a plain TextView here, so any TextView subclass under like_number_tv fits
            // this field.
            TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberTv == null) {
                break missingId;
            }

            id = R.id.more_ibtn;
            ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
            if (moreIbtn == null) {
                break missingId;
            }

            id = R.id.reply_fcv;
            FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
            if (replyFcv == null) {
                break missingId;
            }

            id = R.id.reply_number_tv;
            TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (replyNumberTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the tree's root is a
            // ConstraintLayout.
            return new ColumnItemMyColumnCommentListBinding((ConstraintLayout) rootView, contentFcv,
                    dividerView, imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
        }
        // Turns the recorded id into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
