/*
 * Fills a MoreActivity's title bar, list, refresh layout and state view fields from its layout,
 * with no click handlers, and nulls them again on unbind. Lookups run from the window's decor view
 * unless a root View is passed. A missing or mistyped view makes the constructor throw, so binding
 * must follow setting the content view.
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

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;

        // Three of the four ids are numeric literals, and each must equal the id the layout
        // assigns to that view. Only mFreshView goes through an R constant.
        target.barView = Utils.findRequiredViewAsType(source, 2131296457, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, 2131298206, "field 'stateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActivity target = this.target;
        // unbind can run once. After target is null, a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.stateView = null;
    }
}
