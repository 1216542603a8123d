/*
 * Binds ChapterFragment's expandable list, subscribe button, refresh layout, state view and title
 * text, and routes subscribe-button clicks to the fragment's onViewClicked. The binding keeps its
 * own reference to the clicked view so unbind can detach the listener after the fragment's fields
 * are cleared. Three of the views are looked up by literal integer ids instead of R constants.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public class ChapterFragment_ViewBinding implements Unbinder {

    private ChapterFragment target;

    /**
     * This is held separately because target.tvSubscribe is nulled before the listener is removed.
     */
    private View tvSubscribeView;

    @UiThread
    public ChapterFragment_ViewBinding(final ChapterFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", ExpandableRecyclerView.class);
        // The view is fetched as a plain View first so the same object can both be cast to the
        // button type and receive the listener.
        View subscribeView = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
        target.tvSubscribe = Utils.castView(subscribeView, R.id.tv_subscribe, "field 'tvSubscribe'", QMUIRoundButton.class);
        tvSubscribeView = subscribeView;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap
        // reaches onViewClicked once.
        subscribeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is the final constructor parameter, so the listener keeps the fragment
                // reachable until unbind removes it.
                target.onViewClicked(view);
            }
        });
        target.mfresh = Utils.findRequiredViewAsType(source, 2131297553, "field 'mfresh'", MyRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, 2131298362, "field 'titleTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChapterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvList = null;
        target.tvSubscribe = null;
        target.mfresh = null;
        target.stateView = null;
        target.titleTv = null;

        // Detaching the listener releases the anonymous class and the fragment reference it
        // captured.
        tvSubscribeView.setOnClickListener(null);
        tvSubscribeView = null;
    }
}
