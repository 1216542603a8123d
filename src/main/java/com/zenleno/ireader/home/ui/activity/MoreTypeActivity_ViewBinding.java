/*
 * Binds a MoreTypeActivity's title bar, recycler view, refresh layout and state view from its
 * layout and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's content view must already be set. Any missing or mistyped view makes the
 * lookup throw. No click handlers are installed here.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class MoreTypeActivity_ViewBinding implements Unbinder {
    private MoreTypeActivity target;

    @UiThread
    public MoreTypeActivity_ViewBinding(MoreTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreTypeActivity_ViewBinding(MoreTypeActivity target, View source) {
        this.target = target;

        // The numeric ids must equal those the layout assigns, since only mFreshView goes through
        // an R constant. A mismatch throws here rather than leaving a field null.
        target.barView = Utils.findRequiredViewAsType(source, 2131296457, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, 2131298206, "field 'stateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind hits the check above and throws.
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.stateView = null;
    }
}
