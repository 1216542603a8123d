/*
 * Connects a LiJieHolder to its row by finding the required RecyclerView with id rv in the row
 * view; unbind clears that reference.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * LiJieHolder
 */
public class UpMultiAdapter$LiJieHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.LiJieHolder target;

    @UiThread
    public UpMultiAdapter$LiJieHolder_ViewBinding(UpMultiAdapter.LiJieHolder target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.LiJieHolder target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
