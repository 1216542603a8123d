/*
 * Gives typed access to the views of the novel_item_shelf_list_layout_lh resource, a
 * ConstraintLayout-rooted row. Its twelve fields mirror the shelf list binding, except that this
 * one has no checkbox or list background and adds an update notice text view. The inflate
 * overloads produce the view tree and delegate to bind, which resolves each id in turn and builds
 * the binding only when every view is present. Field values never change after construction, so
 * one binding keeps pointing at one inflated tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfListLayoutLhBinding implements ViewBinding {
    /**
     * Private root of the inflated tree; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorTv;

    @NonNull
    public final ImageFilterView cover1Ifv;

    @NonNull
    public final ImageFilterView cover2Ifv;

    @NonNull
    public final ConstraintLayout coverCl;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final ImageButton moreIbtn;

    @NonNull
    public final TextView otherTv;

    @NonNull
    public final TextView readTv;

    @NonNull
    public final ImageView shellTopIv;

    @NonNull
    public final TextView titleTv;

    /**
     * Present only in this variant's layout; the shelf list binding has no matching field, so code
     * written against both types cannot treat them as interchangeable.
     */
    @NonNull
    public final TextView updateNoticeTv;

    @NonNull
    public final TextView updateTv;

    /**
     * Reached only from bind, once all twelve lookups have succeeded.
     */
    private NovelItemShelfListLayoutLhBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView authorTv, @NonNull ImageFilterView cover1Ifv,
            @NonNull ImageFilterView cover2Ifv, @NonNull ConstraintLayout coverCl,
            @NonNull ImageFilterView coverIfv, @NonNull ImageButton moreIbtn,
            @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
            @NonNull TextView titleTv, @NonNull TextView updateNoticeTv, @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.authorTv = authorTv;
        this.cover1Ifv = cover1Ifv;
        this.cover2Ifv = cover2Ifv;
        this.coverCl = coverCl;
        this.coverIfv = coverIfv;
        this.moreIbtn = moreIbtn;
        this.otherTv = otherTv;
        this.readTv = readTv;
        this.shellTopIv = shellTopIv;
        this.titleTv = titleTv;
        this.updateNoticeTv = updateNoticeTv;
        this.updateTv = updateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same instance that bind received and cast.
        return rootView;
    }

    @NonNull
    public static NovelItemShelfListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent, so no parent LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemShelfListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the row root itself rather
        // than the parent, which bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.novel_item_shelf_list_layout_lh, parent, false);
        // A true flag with a null parent fails at addView, so callers attaching must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up below rootView in a fixed order, from author_tv to update_tv, and the
     * first miss stops the search, so later missing views are not reported.
     */
    @NonNull
    public static NovelItemShelfListLayoutLhBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.cover1_ifv;
            ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
            if (cover1Ifv == null) {
                break missingId;
            }

            id = R.id.cover2_ifv;
            ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
            if (cover2Ifv == null) {
                break missingId;
            }

            id = R.id.cover_cl;
            ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
            if (coverCl == null) {
                break missingId;
            }

            id = R.id.cover_ifv;
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.more_ibtn;
            ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
            if (moreIbtn == null) {
                break missingId;
            }

            id = R.id.other_tv;
            TextView otherTv = ViewBindings.findChildViewById(rootView, id);
            if (otherTv == null) {
                break missingId;
            }

            id = R.id.read_tv;
            TextView readTv = ViewBindings.findChildViewById(rootView, id);
            if (readTv == null) {
                break missingId;
            }

            id = R.id.shell_top_iv;
            ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
            if (shellTopIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // This lookup is what distinguishes the variant; a tree inflated from the other shelf
            // layout is expected to fail at this id or at an earlier one.
            id = R.id.update_notice_tv;
            TextView updateNoticeTv = ViewBindings.findChildViewById(rootView, id);
            if (updateNoticeTv == null) {
                break missingId;
            }

            id = R.id.update_tv;
            TextView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException
            // even though every child lookup succeeded.
            return new NovelItemShelfListLayoutLhBinding((ConstraintLayout) rootView, authorTv,
                    cover1Ifv, cover2Ifv, coverCl, coverIfv, moreIbtn, otherTv, readTv, shellTopIv,
                    titleTv, updateNoticeTv, updateTv);
        }
        // Converts the failing numeric id into its package:id/name form so the error names the
        // view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with a NullPointerException keeps the rule that a binding always has every field
        // filled in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
