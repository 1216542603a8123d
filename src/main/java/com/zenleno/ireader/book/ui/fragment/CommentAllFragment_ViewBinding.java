/*
 * Binds CommentAllFragment's MyRecyclerView and StateView from its root view and clears them in
 * unbind. Both lookups are required, so a layout without rv_list or state_view, or with other view
 * types there, throws in the constructor. unbind works once and then throws, because target is
 * already null.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class CommentAllFragment_ViewBinding implements Unbinder {

    private CommentAllFragment target;

    @UiThread
    public CommentAllFragment_ViewBinding(CommentAllFragment target,View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentAllFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvList = null;
        target.stateView = null;
    }
}
