/*
 * Resolves CustomerServiceActivity's list, state view and refresh layout into the activity's
 * fields, and sets them to null on unbind.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    /**
     * Searches from the decor view, which covers the activity's entire content.
     */
    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * A missing or mistyped view fails during construction, and the error message names the field.
     */
    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    /**
     * The target is cleared before the fields, so a repeated unbind finds null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
