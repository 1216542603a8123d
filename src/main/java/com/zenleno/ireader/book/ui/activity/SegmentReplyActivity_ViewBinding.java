/*
 * Connects SegmentReplyActivity's fields to views in its layout and wires the comment button. The
 * one-argument constructor searches the window's decor view. Each view is required, so a missing
 * id or a wrong type fails when the views are bound, not later. Clicks on tvComment reach
 * onViewClicked through a debouncing listener. unbind clears every field and removes that
 * listener, and it throws if called a second time.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class SegmentReplyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterward marks the bindings as cleared.
     */
    private SegmentReplyActivity target;

    /**
     * Kept separately so unbind can remove the click listener after target.tvComment has been set
     * to null.
     */
    private View tvCommentView;

    @UiThread
    public SegmentReplyActivity_ViewBinding(SegmentReplyActivity segmentReplyActivity) {
        this(segmentReplyActivity, segmentReplyActivity.getWindow().getDecorView());
    }

    @UiThread
    public SegmentReplyActivity_ViewBinding(final SegmentReplyActivity target, View view) {
        this.target = target;
        target.barView = (BarView) Utils.findRequiredViewAsType(view, com.zenleno.ireader.R.id.barView, "field 'barView'", BarView.class);
        target.rvList = (MyRecyclerView) Utils.findRequiredViewAsType(view, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        // Resolved with the waveview R class imported at the top, matching the activity's
        // annotation; the other ids name the app's R explicitly.
        target.mFreshView = (MyRefreshLayout) Utils.findRequiredViewAsType(view, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        // Looked up as a plain View so the click listener can be attached, then cast to TextView
        // for the field.
        View commentView = Utils.findRequiredView(view, com.zenleno.ireader.R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = (TextView) Utils.castView(commentView, com.zenleno.ireader.R.id.tvComment, "field 'tvComment'", TextView.class);
        this.tvCommentView = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvSend = (TextView) Utils.findRequiredViewAsType(view, com.zenleno.ireader.R.id.tv_send, "field 'tvSend'", TextView.class);
        target.rlBottom = (RelativeLayout) Utils.findRequiredViewAsType(view, com.zenleno.ireader.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.headerToNovelChapter = (ConstraintLayout) Utils.findRequiredViewAsType(view, com.zenleno.ireader.R.id.header_to_novel_chapter, "field 'headerToNovelChapter'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SegmentReplyActivity target=this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second call hits the check above instead of clearing the fields
        // again.
        this.target=null;
        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.tvComment = null;
        target.tvSend = null;
        target.rlBottom = null;
        target.headerToNovelChapter = null;
        this.tvCommentView.setOnClickListener(null);
        this.tvCommentView = null;
    }
}
