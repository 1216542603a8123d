/*
 * Binds the novel_item_special_post_list layout, a ConstraintLayout-rooted post row with title,
 * time, like and reply counts, a content view, a reply view, a divider and a more button. The
 * inflate overloads build the tree and delegate to bind. bind resolves eight views by id in a
 * fixed order and constructs the binding only when every one is found, so each public field refers
 * to a live view of that tree. Two fields use the project's FormatContentView, which the XML must
 * declare for those ids.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSpecialPostListBinding implements ViewBinding {
    /**
     * Root of the row, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FormatContentView contentFcv;

    /**
     * Typed as plain View, so any element class in the XML satisfies this lookup; only a missing
     * id can make it fail.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView likeNumberTv;

    @NonNull
    public final ImageButton moreIbtn;

    /**
     * Shares the FormatContentView type with contentFcv; both must be declared as that class, or a
     * subclass, in the XML.
     */
    @NonNull
    public final FormatContentView replyFcv;

    @NonNull
    public final TextView replyNumberTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Called only from bind, after all eight lookups have returned views.
     */
    private NovelItemSpecialPostListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FormatContentView contentFcv, @NonNull View dividerView,
            @NonNull TextView likeNumberTv, @NonNull ImageButton moreIbtn,
            @NonNull FormatContentView replyFcv, @NonNull TextView replyNumberTv,
            @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentFcv = contentFcv;
        this.dividerView = dividerView;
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
        // Always returns the root that bind received and cast.
        return rootView;
    }

    @NonNull
    public static NovelItemSpecialPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemSpecialPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than the parent,
        // as the ConstraintLayout cast in bind requires.
        View root = inflater.inflate(R.layout.novel_item_special_post_list, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout. The ids are checked from content_fcv to
     * title_tv, and only the first missing one is reported.
     */
    @NonNull
    public static NovelItemSpecialPostListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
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

            id = R.id.like_number_tv;
            TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberTv == null) {
                break missingId;
            }

            // Resolved only under this row's root, so other layouts using the same more_ibtn and
            // title_tv ids do not interfere with these lookups.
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

            // A root that is not a ConstraintLayout throws ClassCastException here, after every
            // child lookup has passed.
            return new NovelItemSpecialPostListBinding((ConstraintLayout) rootView, contentFcv,
                    dividerView, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
        }
        // Names the missing view in package:id/name form instead of reporting a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the rule that no binding exists with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
