/*
 * Binds a panel layout whose FrameLayout root contains a check box, four text views, three image
 * views, an IndicatorSeekBar, a nested ConstraintLayout and a RecyclerView. The inflate methods
 * build the tree from that layout and pass its root to bind. bind resolves eleven ids in a fixed
 * order; it returns a binding with every field set or throws, naming the first id it could not
 * find. A caller that already has an inflated tree can call bind directly if the root is a
 * FrameLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and only bind calls it, after all checks pass, so no field of an
 * instance is ever null.
 */
public final class NovelLayoutListenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox cbListenFollowChapter;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final TextView fastTv;

    @NonNull
    public final ImageView ivListenLast;

    @NonNull
    public final ImageView ivListenNext;

    @NonNull
    public final ImageView ivListenPlay;

    /**
     * Unlike every other id in this layout, this id is spelled in camel case as listenBar. The
     * layout must keep that exact spelling or bind fails on it.
     */
    @NonNull
    public final IndicatorSeekBar listenBar;

    /**
     * This is a nested ConstraintLayout found by id like any other child, not the FrameLayout
     * root.
     */
    @NonNull
    public final ConstraintLayout listenCl;

    @NonNull
    public final TextView listenTimingTv;

    @NonNull
    public final TextView slowTv;

    /**
     * Only the view reference is held here. Nothing in this class sets an adapter or layout
     * manager, so the caller has to supply both before the list shows items.
     */
    @NonNull
    public final RecyclerView styleRv;

    private NovelLayoutListenBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbListenFollowChapter,
            @NonNull TextView exitTv, @NonNull TextView fastTv, @NonNull ImageView ivListenLast,
            @NonNull ImageView ivListenNext, @NonNull ImageView ivListenPlay, @NonNull IndicatorSeekBar listenBar,
            @NonNull ConstraintLayout listenCl, @NonNull TextView listenTimingTv, @NonNull TextView slowTv,
            @NonNull RecyclerView styleRv) {
        this.rootView = rootView;
        this.cbListenFollowChapter = cbListenFollowChapter;
        this.exitTv = exitTv;
        this.fastTv = fastTv;
        this.ivListenLast = ivListenLast;
        this.ivListenNext = ivListenNext;
        this.ivListenPlay = ivListenPlay;
        this.listenBar = listenBar;
        this.listenCl = listenCl;
        this.listenTimingTv = listenTimingTv;
        this.slowTv = slowTv;
        this.styleRv = styleRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null parent with attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so layout params resolve against it, while attaching is left to the
        // next step, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.novel_layout_listen, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelLayoutListenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // As an example, if listen_cl is absent, the seven earlier lookups succeed, id stays
        // R.id.listen_cl, and the remaining two ids are not checked.
        missingId: {
            id = R.id.cb_listen_follow_chapter;
            CheckBox cbListenFollowChapter = ViewBindings.findChildViewById(rootView, id);
            if (cbListenFollowChapter == null) {
                break missingId;
            }

            // exit_tv is also an id in the auto page panel. The search is limited to this root's
            // descendants, so only this layout's view is returned.
            id = R.id.exit_tv;
            TextView exitTv = ViewBindings.findChildViewById(rootView, id);
            if (exitTv == null) {
                break missingId;
            }

            id = R.id.fast_tv;
            TextView fastTv = ViewBindings.findChildViewById(rootView, id);
            if (fastTv == null) {
                break missingId;
            }

            id = R.id.iv_listen_last;
            ImageView ivListenLast = ViewBindings.findChildViewById(rootView, id);
            if (ivListenLast == null) {
                break missingId;
            }

            id = R.id.iv_listen_next;
            ImageView ivListenNext = ViewBindings.findChildViewById(rootView, id);
            if (ivListenNext == null) {
                break missingId;
            }

            id = R.id.iv_listen_play;
            ImageView ivListenPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivListenPlay == null) {
                break missingId;
            }

            id = R.id.listenBar;
            IndicatorSeekBar listenBar = ViewBindings.findChildViewById(rootView, id);
            if (listenBar == null) {
                break missingId;
            }

            id = R.id.listen_cl;
            ConstraintLayout listenCl = ViewBindings.findChildViewById(rootView, id);
            if (listenCl == null) {
                break missingId;
            }

            id = R.id.listen_timing_tv;
            TextView listenTimingTv = ViewBindings.findChildViewById(rootView, id);
            if (listenTimingTv == null) {
                break missingId;
            }

            id = R.id.slow_tv;
            TextView slowTv = ViewBindings.findChildViewById(rootView, id);
            if (slowTv == null) {
                break missingId;
            }

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs only after all eleven lookups succeed
            // and throws ClassCastException on a mismatch.
            return new NovelLayoutListenBinding((FrameLayout) rootView, cbListenFollowChapter, exitTv, fastTv,
                    ivListenLast, ivListenNext, ivListenPlay, listenBar, listenCl, listenTimingTv, slowTv, styleRv);
        }
        // Reached only by a break, this turns the stored id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
