/*
 * Connects an AIHolder to its layout: the constructor finds the required ai_tv view inside the row
 * view and stores it on the holder, and unbind clears that field again.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class UpMultiAdapter$AIHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.AIHolder target;

    @UiThread
    public UpMultiAdapter$AIHolder_ViewBinding(UpMultiAdapter.AIHolder target, View source) {
        this.target = target;

        target.mAiTv = Utils.findRequiredView(source, R.id.ai_tv, "field 'mAiTv'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.AIHolder target = this.target;
        // A second unbind finds target already null and throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAiTv = null;
    }
}
