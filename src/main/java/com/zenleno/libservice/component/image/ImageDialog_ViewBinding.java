/*
 * Binds an ImageDialog's save and cancel views to its onViewClicked method, and unbind undoes
 * this. The views are looked up in the given source view, which the one-argument constructor takes
 * to be the dialog itself.
 */
package com.zenleno.libservice.component.image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;

public class ImageDialog_ViewBinding implements Unbinder {
    private ImageDialog target;

    private View viewTvSave;

    private View viewTvCancel;

    @UiThread
    public ImageDialog_ViewBinding(ImageDialog target) {
        this(target, target);
    }

    @UiThread
    public ImageDialog_ViewBinding(final ImageDialog target, View source) {
        this.target = target;

        View view;
        // Throws when the layout lacks this id, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, since the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
