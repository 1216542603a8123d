/*
 * Fills SortActivity's barView from its layout when constructed and clears it again on unbind.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

public class SortActivity_ViewBinding implements Unbinder {
    private SortActivity target;

    @UiThread
    public SortActivity_ViewBinding(SortActivity target) {
        // Searches the whole window, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SortActivity_ViewBinding(SortActivity target, View source) {
        this.target = target;

        // Fails at bind time when bar_view is missing or is not a BarView.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
    }
}
