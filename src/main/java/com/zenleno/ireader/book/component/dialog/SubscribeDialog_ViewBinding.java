/*
 * ButterKnife binder for SubscribeDialog. It fills twelve view fields under the source root and
 * gives the five clickable views (rl_20, rl_50, tv_subscribe, tv_custom, tv_download) a debouncing
 * listener that forwards to onViewClicked. Those five are also kept in private fields so unbind
 * can detach their listeners. ButterKnife.bind(this) in addInnerContent creates this binder with
 * the dialog as both target and root, and the dialog's later methods read the fields set here.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class SubscribeDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind finds it null and throws.
     */
    private SubscribeDialog target;

    private View viewRl20;
    private View viewRl50;
    private View viewSubscribe;
    private View viewCustom;
    private View viewDownload;

    /**
     * Uses the dialog as the root, so every id must be in the dialog's own view tree.
     */
    @UiThread
    public SubscribeDialog_ViewBinding(SubscribeDialog target) {
        this(target, target);
    }

    @UiThread
    public SubscribeDialog_ViewBinding(final SubscribeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and
        // puts the field description in the message.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", TextView.class);
        target.tvPrice20 = Utils.findRequiredViewAsType(source, R.id.tv_price_20, "field 'tvPrice20'", TextView.class);
        // Clickable ids are first found as plain views, so the same instance can be cast into the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_20, "field 'rl20' and method 'onViewClicked'");
        target.rl20 = Utils.castView(view, R.id.rl_20, "field 'rl20'", RelativeLayout.class);
        viewRl20 = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a quick double tap on the buy button reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv50'", TextView.class);
        target.tvPrice50 = Utils.findRequiredViewAsType(source, R.id.tv_price_50, "field 'tvPrice50'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_50, "field 'rl50' and method 'onViewClicked'");
        target.rl50 = Utils.castView(view, R.id.rl_50, "field 'rl50'", RelativeLayout.class);
        viewRl50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
        target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        viewSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
        target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        viewCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        viewDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCost and tvBalance are bound here; addInnerContent writes into them through setPrice
        // and refreshBalance right after binding.
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeDialog target = this.target;
        // target is cleared before anything else, so the binder counts as unbound from here on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these writes the dialog's view fields are null, so methods that touch views must
        // not run again unless the dialog is bound anew.
        target.llBottom = null;
        target.tv20 = null;
        target.tvPrice20 = null;
        target.rl20 = null;
        target.tv50 = null;
        target.tvPrice50 = null;
        target.rl50 = null;
        target.tvSubscribe = null;
        target.tvCustom = null;
        target.tvDownload = null;
        target.tvCost = null;
        target.tvBalance = null;

        // Removing the listeners means the views no longer reference the dialog through the
        // anonymous listener classes.
        viewRl20.setOnClickListener(null);
        viewRl20 = null;
        viewRl50.setOnClickListener(null);
        viewRl50 = null;
        viewSubscribe.setOnClickListener(null);
        viewSubscribe = null;
        viewCustom.setOnClickListener(null);
        viewCustom = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
    }
}
