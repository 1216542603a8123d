/*
 * Gives typed access to the views of the novel_item_shelf_list_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind looks up thirteen child views by
 * id and passes them, with the root, to the private constructor. Each public view field is final
 * and set once, so a binding always points at the same views. If any view cannot be found, bind
 * throws instead of returning a binding with empty fields.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfListLayoutBinding implements ViewBinding {
    /**
     * The inflated layout root itself, returned by getRoot; every public field below is a view
     * found beneath this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorTv;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageFilterView cover1Ifv;

    @NonNull
    public final ImageFilterView cover2Ifv;

    @NonNull
    public final ConstraintLayout coverCl;

    @NonNull
    public final ImageFilterView coverIfv;

    /**
     * Declared as the project's skin-aware ConstraintLayout subclass, so the list_bg_qcl element
     * in the XML must be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final SkinQMUIConstraintLayout listBgQcl;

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

    @NonNull
    public final TextView updateTv;

    private NovelItemShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView authorTv, @NonNull CheckBox checkbox,
            @NonNull ImageFilterView cover1Ifv, @NonNull ImageFilterView cover2Ifv,
            @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
            @NonNull SkinQMUIConstraintLayout listBgQcl, @NonNull ImageButton moreIbtn,
            @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
            @NonNull TextView titleTv, @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.authorTv = authorTv;
        this.checkbox = checkbox;
        this.cover1Ifv = cover1Ifv;
        this.cover2Ifv = cover2Ifv;
        this.coverCl = coverCl;
        this.coverIfv = coverIfv;
        this.listBgQcl = listBgQcl;
        this.moreIbtn = moreIbtn;
        this.otherTv = otherTv;
        this.readTv = readTv;
        this.shellTopIv = shellTopIv;
        this.titleTv = titleTv;
        this.updateTv = updateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call; this is the view to place in a container.
        return rootView;
    }

    @NonNull
    public static NovelItemShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
        // caller must supply sizing when it adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the inflated root rather than
        // the parent, which the cast in bind relies on; the parent, if given, still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.novel_item_shelf_list_layout, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order listed, so when several ids are absent only the first is reported;
     * for example, a tree missing both checkbox and title_tv fails on checkbox.
     */
    @NonNull
    public static NovelItemShelfListLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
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

            id = R.id.list_bg_qcl;
            SkinQMUIConstraintLayout listBgQcl = ViewBindings.findChildViewById(rootView, id);
            if (listBgQcl == null) {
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

            id = R.id.update_tv;
            TextView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            // Assumes the layout's root element is a ConstraintLayout; a tree with any other root
            // type throws ClassCastException here, after all lookups have succeeded.
            return new NovelItemShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
                    checkbox, cover1Ifv, cover2Ifv, coverCl, coverIfv, listBgQcl, moreIbtn, otherTv,
                    readTv, shellTopIv, titleTv, updateTv);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns that number
        // into its package:id/name form so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
