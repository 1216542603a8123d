/*
 * Holds typed references to the views of the novel_activity_add_novel_remark layout: a
 * ConstraintLayout root holding a title bar, a cover image, an edit view, a button and two text
 * views. inflate builds the hierarchy and hands its root to bind. bind looks up each child by id
 * in a fixed order and throws on the first one it cannot find; otherwise it passes all of them to
 * the private constructor. Callers then read the public final fields directly.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityAddNovelRemarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final CustomEditView descCev;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after all six lookups have succeeded, so no field is null.
     */
    private NovelActivityAddNovelRemarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitleBarView barView, @NonNull ImageFilterView coverIfv,
            @NonNull CustomEditView descCev, @NonNull Button ensureBtn, @NonNull TextView tvSub,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barView = barView;
        this.coverIfv = coverIfv;
        this.descCev = descCev;
        this.ensureBtn = ensureBtn;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
     */
    @NonNull
    public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is what bind needs. The parent still supplies LayoutParams, and the
        // view is added to it by hand below.
        View root = inflater.inflate(R.layout.novel_activity_add_novel_remark, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityAddNovelRemarkBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. After a break out of this block, it therefore holds the id
        // of the view that was not found. Because the lookups run in this order, only the first
        // absent view is reported.
        missingId:
        {
            id = R.id.barView;
            CommonTitleBarView barView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.cover_ifv;
            ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.desc_cev;
            CustomEditView descCev = (CustomEditView) ViewBindings.findChildViewById(rootView, id);
            if (descCev == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new NovelActivityAddNovelRemarkBinding((ConstraintLayout) rootView, barView,
                    coverIfv, descCev, ensureBtn, tvSub, tvTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
