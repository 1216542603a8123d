/*
 * Binds a FengHuaHolder to its horizontal list row. The list, the scroll-indicator track and the
 * indicator thumb are looked up in the row view and assigned to the holder, and unbind clears them
 * after marking the binding as used.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * FengHuaHolder
 */
public class UpMultiAdapter$FengHuaHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.FengHuaHolder target;

    @UiThread
    public UpMultiAdapter$FengHuaHolder_ViewBinding(UpMultiAdapter.FengHuaHolder target,
            View source) {
        this.target = target;

        target.mFenghuaRv = Utils.findRequiredViewAsType(source, R.id.fenghua_rv, "field 'mFenghuaRv'", RecyclerView.class);
        // Found with findRequiredView and no cast, so any view type under this id works here; the
        // adapter only sets its background, visibility and translation.
        target.indicatorView = Utils.findRequiredView(source, R.id.bottom_indicator_view, "field 'indicatorView'");
        target.indicatorRl = Utils.findRequiredViewAsType(source, R.id.indicator_rl, "field 'indicatorRl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.FengHuaHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFenghuaRv = null;
        target.indicatorView = null;
        target.indicatorRl = null;
    }
}
