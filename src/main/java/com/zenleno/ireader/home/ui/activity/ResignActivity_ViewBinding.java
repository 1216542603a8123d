/*
 * Fills ResignActivity's tvCount by id from its window decor view and nulls it on unbind; a second
 * unbind throws because target is already cleared.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ResignActivity_ViewBinding implements Unbinder {
    private ResignActivity target;

    @UiThread
    public ResignActivity_ViewBinding(ResignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResignActivity_ViewBinding(ResignActivity target, View source) {
        this.target = target;

        // Throws if tv_count is missing or is not a TextView, naming the field in the message.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
    }
}
