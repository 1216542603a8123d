/*
 * Binds HonorFragment's list, state view and refresh layout from its root view, and nulls them in
 * unbind. The list and state view ids come from com.zenleno.ireader.R, while mFreshView's id comes
 * from the waveview R class imported at the top. Every lookup is required, so a missing or
 * mistyped view throws in the constructor.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class HonorFragment_ViewBinding implements Unbinder {

    private HonorFragment target;

    @UiThread
    public HonorFragment_ViewBinding(HonorFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",MyRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HonorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView=null;
    }
}
