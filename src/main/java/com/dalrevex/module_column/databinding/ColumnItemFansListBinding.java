/*
 * Binds the column_item_fans_list layout, a LinearLayout root with five required children. Those
 * are an AvatarFrameView, three text views and a CustomLevelView. inflate builds the tree and
 * defers to bind. bind finds every child by id, in order, and builds the binding only when all
 * five exist. If one is missing it throws a NullPointerException naming that id, so callers never
 * see a binding with empty fields.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemFansListBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avatarFrameView;

    @NonNull
    public final TextView fansIndexTv;

    @NonNull
    public final TextView fansNameTv;

    @NonNull
    public final TextView fansNumberTv;

    @NonNull
    public final CustomLevelView levelNlv;

    /**
     * Reached only from bind after all five lookups, so each public field is set exactly once and
     * never null.
     */
    private ColumnItemFansListBinding(@NonNull LinearLayout rootView,
                                      @NonNull AvatarFrameView avatarFrameView,
                                      @NonNull TextView fansIndexTv, @NonNull TextView fansNameTv,
                                      @NonNull TextView fansNumberTv, @NonNull CustomLevelView levelNlv) {
        this.rootView = rootView;
        this.avatarFrameView = avatarFrameView;
        this.fansIndexTv = fansIndexTv;
        this.fansNameTv = fansNameTv;
        this.fansNumberTv = fansNumberTv;
        this.levelNlv = levelNlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root rather than the parent.
        // The parent still lends its layout params.
        View root = inflater.inflate(R.layout.column_item_fans_list, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColumnItemFansListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Each step stores its id before searching, and a break jumps past the constructor with
        // that id intact. For example, if level_nlv is absent, the four earlier lookups succeed,
        // id is R.id.level_nlv, and the thrown message names level_nlv.
        missingId: {
            id = R.id.avatar_frame_view;
            AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrameView == null) {
                break missingId;
            }

            id = R.id.fans_index_tv;
            TextView fansIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (fansIndexTv == null) {
                break missingId;
            }

            id = R.id.fans_name_tv;
            TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fansNameTv == null) {
                break missingId;
            }

            id = R.id.fans_number_tv;
            TextView fansNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (fansNumberTv == null) {
                break missingId;
            }

            id = R.id.level_nlv;
            // A view with this id that is not a CustomLevelView makes this assignment throw
            // ClassCastException.
            CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
            if (levelNlv == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout.
            return new ColumnItemFansListBinding((LinearLayout) rootView, avatarFrameView, fansIndexTv,
                    fansNameTv, fansNumberTv, levelNlv);
        }
        // The id is turned into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
