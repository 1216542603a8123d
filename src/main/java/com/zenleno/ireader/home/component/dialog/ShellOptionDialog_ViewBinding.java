package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Wires a ShellOptionDialog's inflated content to its fields and routes taps on the mode, adjust,
 * sort and history rows to its onViewClicked. The constructor binds tvMode, tvAdjust and tvSort as
 * typed fields and stores all four clickable views so unbind() can detach their listeners.
 * unbind() must follow construction and may run only once; a second call throws
 * IllegalStateException.
 */
public class ShellOptionDialog_ViewBinding implements Unbinder {
    private ShellOptionDialog target;

    /**
     * Kept only so unbind() can remove the listeners; each listener captures target.
     */
    private View modeView;
    private View adjustView;
    private View sortView;
    private View historyView;

    @UiThread
    public ShellOptionDialog_ViewBinding(ShellOptionDialog target) {
        this(target, target);
    }

    @UiThread
    public ShellOptionDialog_ViewBinding(final ShellOptionDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tvMode' and method 'onViewClicked'");
        target.tvMode = Utils.castView(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
        modeView = view;
        // The debouncing listener drops rapid repeat taps, so the listener callback plus dismiss
        // run once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onViewClicked'");
        target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
        adjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_history is a click source only, with no dialog field, so unbind() just clears its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        historyView = view;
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
        ShellOptionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMode = null;
        target.tvAdjust = null;
        target.tvSort = null;

        modeView.setOnClickListener(null);
        modeView = null;
        adjustView.setOnClickListener(null);
        adjustView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        historyView.setOnClickListener(null);
        historyView = null;
    }
}
