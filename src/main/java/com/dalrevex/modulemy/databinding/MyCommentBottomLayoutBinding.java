/*
 * Gives typed access to the my_comment_bottom_layout views: a ConstraintLayout root holding two
 * TextViews. bind finds both by id, in order, and builds the binding, or throws with the name of
 * the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyCommentBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * commentTv and tvComment are separate views, found as comment_tv and tv_comment; the similar
     * names make it easy to write to the wrong one.
     */
    @NonNull
    public final TextView commentTv;

    @NonNull
    public final TextView tvComment;

    private MyCommentBottomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commentTv, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.commentTv = commentTv;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, as it receives the root through addView.
     */
    @NonNull
    public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_comment_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCommentBottomLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If comment_tv is missing, the break happens before tv_comment is searched, so only
        // comment_tv is reported even when both are absent.
        missingId: {
            id = R.id.comment_tv;
            TextView commentTv = ViewBindings.findChildViewById(rootView, id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new MyCommentBottomLayoutBinding((ConstraintLayout) rootView, commentTv, tvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
