/*
 * Binds three views of a FastLoginActivity into its fields and sends clicks on three views to the
 * activity's single onViewClicked(View) handler. The constructor does all lookups at once. Each
 * lookup must find its view, so a layout missing an id fails at bind time. unbind() undoes the
 * work: it clears the fields and the click listeners, and it may run only once per binding.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;

/**
 * Keeps the bound activity and each clickable view, because unbind() has to reach the same views
 * again to detach their listeners.
 */
public class FastLoginActivity_ViewBinding implements Unbinder {
    private FastLoginActivity target;

    private View viewTvPhone;
    private View viewTvGoPwd;
    private View viewTvLogin;

    @UiThread
    public FastLoginActivity_ViewBinding(FastLoginActivity target) {
        // With only the activity given, its window's decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
        this.target = target;

        View view;
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        // tv_phone is both stored as a TextView field and given a debounced click listener. The
        // listener sends the click to onViewClicked, which must tell the sources apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_pwd, "field 'tvGoPwd' and method 'onViewClicked'");
        target.tvGoPwd = Utils.castView(view, R.id.tv_go_pwd, "field 'tvGoPwd'", TextView.class);
        viewTvGoPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_login only gets a click listener and is never stored on the activity, so unbind()
        // below clears no field for it.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        viewTvLogin = view;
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
        FastLoginActivity target = this.target;
        // A null target means unbind() has already run, so a second call throws instead of acting
        // on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.tvPhone = null;
        target.tvGoPwd = null;

        // Removing each listener drops the anonymous listener's reference to the activity. Nulling
        // the view fields then releases the views themselves.
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewTvGoPwd.setOnClickListener(null);
        viewTvGoPwd = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
    }
}
