/*
 * Looks up TagWallActivity's bar, list, state view and refresh layout by id, stores them in the
 * activity's fields and nulls them again in unbind. No click listeners are attached, so unbind
 * only clears fields.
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

public class TagWallActivity_ViewBinding implements Unbinder {
    private TagWallActivity target;

    @UiThread
    public TagWallActivity_ViewBinding(TagWallActivity target) {
        // Searches the whole window from its decor view, so this must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagWallActivity_ViewBinding(TagWallActivity target, View source) {
        this.target = target;

        // Three ids come from the app's R, while mFreshView's id comes from the imported
        // com.shuyu.waveview R. A view that is missing or has another class makes its lookup throw
        // at bind time.
        target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list_3, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view_2, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagWallActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
