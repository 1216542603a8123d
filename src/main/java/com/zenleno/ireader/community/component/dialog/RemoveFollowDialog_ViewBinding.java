/*
 * Hooks the cancel and remove entries of a RemoveFollowDialog to its onViewClicked handler and
 * releases them on unbind. Construction throws if either view is missing from the source view, and
 * a second unbind throws.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class RemoveFollowDialog_ViewBinding implements Unbinder {
    private RemoveFollowDialog target;

    private View cancelView;
    private View removeView;

    @UiThread
    public RemoveFollowDialog_ViewBinding(RemoveFollowDialog target) {
        // Searches the dialog's own children for both ids.
        this(target, target);
    }

    @UiThread
    public RemoveFollowDialog_ViewBinding(final RemoveFollowDialog target, View source) {
        this.target = target;

        // tv_cancel comes from the imported R class, while tv_remove below uses the app's R class;
        // both must exist in the dialog's layout.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // Debounced, so a double tap fires at most one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_remove, "method 'onViewClicked'");
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks the bindings as cleared and makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners stops them from reaching the dialog after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        removeView.setOnClickListener(null);
        removeView = null;
    }
}
