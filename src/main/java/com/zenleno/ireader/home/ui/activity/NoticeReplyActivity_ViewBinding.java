/*
 * Binds a NoticeReplyActivity's title bar, reply list, refresh layout and tvComment text view, and
 * sends clicks on that text view to onViewClicked. The two-argument constructor does the lookups
 * under any root; the other passes the window's decor view. A missing or mistyped view throws.
 * unbind nulls the fields and detaches the listener, and a second call throws.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class NoticeReplyActivity_ViewBinding implements Unbinder {
    private NoticeReplyActivity target;

    private View commentView;

    @UiThread
    public NoticeReplyActivity_ViewBinding(NoticeReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeReplyActivity_ViewBinding(final NoticeReplyActivity target, View source) {
        this.target = target;

        View view;
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.replyListView, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        // The toolbar id gives both the tvComment field and the click source. The view must be a
        // TextView, or the checked cast below throws.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.toolbar, "field 'tvComment'", TextView.class);
        // This is kept apart from tvComment because unbind nulls that field before it reaches the
        // listener removal.
        commentView = view;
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
        NoticeReplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.tvComment = null;

        // commentView still holds the view after tvComment is cleared, so the listener that
        // captures the activity can still be removed.
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
