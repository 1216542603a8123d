/*
 * Holds typed references to the views of the novel_activity_book_comment layout, whose root is a
 * SkinCoordinatorLayout. The layout holds an app bar, a header with a cover and text views, a tab
 * indicator, a ViewPager2 and a floating button. inflate creates the hierarchy and passes its root
 * to bind, which finds each child by id in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find; otherwise it builds the binding through the private
 * constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBookCommentBinding implements ViewBinding {
    /**
     * This is the same object as coordinatorLayout, because bind passes the root view for both.
     */
    @NonNull
    private final SkinCoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final ImageView bgIv;

    /**
     * Not looked up by id; bind takes it directly from the root view.
     */
    @NonNull
    public final SkinCoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final ConstraintLayout headerCl;

    @NonNull
    public final ImageView palyIv;

    /**
     * Found under the id R.id.tab.
     */
    @NonNull
    public final CommonMagicIndicator tabIndicator;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final TextView updateTv;

    /**
     * Found under the id R.id.viewpager2.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Reached only from bind, after all twelve id lookups have returned a view.
     */
    private NovelActivityBookCommentBinding(@NonNull SkinCoordinatorLayout rootView,
            @NonNull AppBarLayout abl, @NonNull CommonTitleBarView barView,
            @NonNull ImageView bgIv, @NonNull SkinCoordinatorLayout coordinatorLayout,
            @NonNull ImageFilterView coverIfv, @NonNull FloatingActionButton fabAdd,
            @NonNull ConstraintLayout headerCl, @NonNull ImageView palyIv,
            @NonNull CommonMagicIndicator tabIndicator, @NonNull TextView titleTv,
            @NonNull TextView typeTv, @NonNull TextView updateTv, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.abl = abl;
        this.barView = barView;
        this.bgIv = bgIv;
        this.coordinatorLayout = coordinatorLayout;
        this.coverIfv = coverIfv;
        this.fabAdd = fabAdd;
        this.headerCl = headerCl;
        this.palyIv = palyIv;
        this.tabIndicator = tabIndicator;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
        this.updateTv = updateTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SkinCoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no container LayoutParams are made for the root and it is left
     * unattached.
     */
    @NonNull
    public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind casts. Passing
        // true would return the parent instead. When requested, attaching happens on the next
        // lines.
        View root = inflater.inflate(R.layout.novel_activity_book_comment, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityBookCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching. A break out of this labelled block leaves id
        // naming the view that was not found, and the code after the block reports it. Only the
        // first absent view in this order is reported.
        missingId:
        {
            id = R.id.abl;
            AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below rootView, so the root is taken by
            // cast instead. A root of another type throws ClassCastException here, before the
            // remaining lookups run.
            SkinCoordinatorLayout coordinatorLayout = (SkinCoordinatorLayout) rootView;

            id = R.id.cover_ifv;
            ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.fab_add;
            FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.header_cl;
            ConstraintLayout headerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerCl == null) {
                break missingId;
            }

            id = R.id.paly_iv;
            ImageView palyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (palyIv == null) {
                break missingId;
            }

            id = R.id.tab;
            CommonMagicIndicator tabIndicator = (CommonMagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            id = R.id.update_tv;
            TextView updateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView fills both the root slot and coordinatorLayout.
            return new NovelActivityBookCommentBinding((SkinCoordinatorLayout) rootView, abl, barView,
                    bgIv, coordinatorLayout, coverIfv, fabAdd, headerCl, palyIv, tabIndicator,
                    titleTv, typeTv, updateTv, viewPager);
        }
        // The numeric id is turned into its resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
