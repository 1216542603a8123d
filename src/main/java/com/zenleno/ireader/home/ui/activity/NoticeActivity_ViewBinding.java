/*
 * Binds a NoticeActivity's reply list, state view, refresh layout and title bar, and sends clicks
 * on the toolbar view to its onViewClicked. The constructor taking a root View does the lookups,
 * and the other passes the window's decor view. unbind clears the four fields and removes the
 * toolbar's click listener. It may run only once.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class NoticeActivity_ViewBinding implements Unbinder {
    private NoticeActivity target;

    /**
     * Holds the toolbar view only so unbind can remove its listener; the activity gets no field
     * for this view.
     */
    private View commentView;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
        this.target = target;

        View view;
        // rvList is bound from replyListView and stateView from state_view_2, so the layout must
        // define those ids.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.replyListView, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view_2, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
        commentView = view;
        // The listener captures target, which is why the constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
        target.barView = null;

        // Removing the listener breaks the view's reference to the activity through the anonymous
        // class.
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
