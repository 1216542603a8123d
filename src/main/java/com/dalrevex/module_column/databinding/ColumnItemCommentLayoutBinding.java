/*
 * Binds the column_item_comment_layout tree to thirteen typed child views under a ConstraintLayout
 * root. Some are platform widgets, and others are custom views from this module and the common
 * module. inflate builds the tree and hands it to bind. bind checks the children one by one in a
 * fixed order and passes them all to the constructor. A caller gets either a fully populated
 * binding or a NullPointerException that names the first absent id, and from then on reaches each
 * view directly through the public final fields.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnLikeView;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemCommentLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, so callers get the root typed as ConstraintLayout without
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarFrameView avatarFrameView;

    @NonNull
    public final FormatContentView contentTv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView essenceIv;

    @NonNull
    public final GrideImageView imageGiv;

    @NonNull
    public final ImageView levelIv;

    @NonNull
    public final ColumnLikeView likeNumberTv;

    @NonNull
    public final ImageButton moreIbtn;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final ReplyListView replyListView;

    @NonNull
    public final TextView replyNumberTv;

    @NonNull
    public final ImageView stickyIv;

    @NonNull
    public final TextView timeTv;

    /**
     * Private, so bind's checks run before any instance can exist. Every argument is already known
     * to be non-null.
     */
    private ColumnItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
                                           @NonNull View dividerView, @NonNull ImageView essenceIv,
                                           @NonNull GrideImageView imageGiv, @NonNull ImageView levelIv,
                                           @NonNull ColumnLikeView likeNumberTv, @NonNull ImageButton moreIbtn,
                                           @NonNull TextView nicknameTv, @NonNull ReplyListView replyListView,
                                           @NonNull TextView replyNumberTv, @NonNull ImageView stickyIv,
                                           @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.avatarFrameView = avatarFrameView;
        this.contentTv = contentTv;
        this.dividerView = dividerView;
        this.essenceIv = essenceIv;
        this.imageGiv = imageGiv;
        this.levelIv = levelIv;
        this.likeNumberTv = likeNumberTv;
        this.moreIbtn = moreIbtn;
        this.nicknameTv = nicknameTv;
        this.replyListView = replyListView;
        this.replyNumberTv = replyNumberTv;
        this.stickyIv = stickyIv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent there is no container to build layout params from, so the root's layout_
     * attributes are not applied. The resulting view is also not attached anywhere.
     */
    @NonNull
    public static ColumnItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent shape the layout params while the inflater returns the
        // inflated root itself. The optional attach is done by hand just below.
        View root = inflater.inflate(R.layout.column_item_comment_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any existing tree, such as a recycled item view. It looks up children only by id, so
     * ids must match the layout file's.
     */
    @NonNull
    public static ColumnItemCommentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The lookups share one id variable, which is assigned before each search. Any break
        // leaves it pointing at the failing view. For example, if more_ibtn is absent, the first
        // seven lookups succeed, id is R.id.more_ibtn at the break, and the exception names
        // more_ibtn.
        missingId: {
            id = R.id.avatar_frame_view;
            AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrameView == null) {
                break missingId;
            }

            id = R.id.content_tv;
            FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.essence_iv;
            ImageView essenceIv = ViewBindings.findChildViewById(rootView, id);
            if (essenceIv == null) {
                break missingId;
            }

            id = R.id.image_giv;
            GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
            if (imageGiv == null) {
                break missingId;
            }

            id = R.id.level_iv;
            ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
            if (levelIv == null) {
                break missingId;
            }

            id = R.id.like_number_tv;
            // The view found under like_number_tv must really be a ColumnLikeView. Otherwise this
            // typed assignment throws ClassCastException instead of reaching the null check.
            ColumnLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberTv == null) {
                break missingId;
            }

            id = R.id.more_ibtn;
            ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
            if (moreIbtn == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.replyListView;
            ReplyListView replyListView = ViewBindings.findChildViewById(rootView, id);
            if (replyListView == null) {
                break missingId;
            }

            id = R.id.reply_number_tv;
            TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (replyNumberTv == null) {
                break missingId;
            }

            id = R.id.sticky_iv;
            ImageView stickyIv = ViewBindings.findChildViewById(rootView, id);
            if (stickyIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view. The root cast still throws
            // ClassCastException if the tree's root is not a ConstraintLayout.
            return new ColumnItemCommentLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
                    contentTv, dividerView, essenceIv, imageGiv, levelIv, likeNumberTv, moreIbtn, nicknameTv,
                            replyListView, replyNumberTv, stickyIv, timeTv);
        }
        // Converts the integer id to its package-qualified resource name so the message shows
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
