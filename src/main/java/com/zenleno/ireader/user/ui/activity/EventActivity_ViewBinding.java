/*
 * Assigns EventActivity's four bound view fields by id under a root view and clears them again in
 * unbind. No click listeners are attached.
 */
package com.zenleno.ireader.user.ui.activity;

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

public class EventActivity_ViewBinding implements Unbinder {
    private EventActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public EventActivity_ViewBinding(EventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has another type, and the quoted string
     * names the field in that error.
     */
    @UiThread
    public EventActivity_ViewBinding(EventActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
        // This id comes from the same imported R class as the @BindView on mFreshView in
        // EventActivity, so the two refer to the same view.
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    /**
     * Nulling target first makes a second call throw IllegalStateException. Afterwards all four
     * activity fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        EventActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
