/*
 * Looks up three views in a source view and stores them in the target HistoryFragment's fields,
 * then clears those fields on unbind. The constructor fills the fields, and unbind may run only
 * once: it nulls the stored fragment, so a second call throws.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class HistoryFragment_ViewBinding implements Unbinder {
    private HistoryFragment fragment;

    @UiThread
    public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
        this.fragment = target;

        // The quoted field name labels the error Butter Knife raises if the id is missing or the
        // view has another type.
        target.rvList = Utils.findRequiredViewAsType(source, 2131297594, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, 2131297703, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryFragment fragment = this.fragment;
        // A null fragment means unbind already ran.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.rvList = null;
            fragment.stateView = null;
            fragment.mFreshView = null;
        }
    }
}
