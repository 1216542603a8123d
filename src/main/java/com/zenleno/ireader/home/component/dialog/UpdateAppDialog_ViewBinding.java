package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

/**
 * Binds an UpdateAppDialog's title, content, close and update views and routes taps on close and
 * update to its onViewClicked. Title and content ids come from the imported waveview R class,
 * while the two button ids come from the app's own R class. unbind() nulls all four fields and
 * detaches both listeners, and may run only once.
 */
public class UpdateAppDialog_ViewBinding implements Unbinder {
    private UpdateAppDialog target;

    private View closeView;
    private View updateView;

    @UiThread
    public UpdateAppDialog_ViewBinding(UpdateAppDialog target) {
        this(target, target);
    }

    @UiThread
    public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
        this.target = target;

        View view;
        // Display-only views: bound by type with no listener, so they are not stored privately.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Both button lookups are required; a missing id or a non-TextView view throws
        // IllegalStateException from ButterKnife's Utils.
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, com.zenleno.ireader.R.id.tv_close, "field 'tvClose'", TextView.class);
        closeView = view;
        // Debounced so a fast double tap on close or update triggers one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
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
        UpdateAppDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvClose = null;
        target.tvUpdate = null;

        closeView.setOnClickListener(null);
        closeView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
