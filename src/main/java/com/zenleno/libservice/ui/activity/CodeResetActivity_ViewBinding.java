/*
 * Connects a CodeResetActivity to its layout. The constructor looks up each view, writes it into
 * the activity's fields and routes clicks on the two buttons to onViewClicked, and unbind undoes
 * all of this. The one-argument constructor searches the window's decor view, so the layout must
 * already be set when it runs.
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
import com.zenleno.libservice.component.ClearEditText;

public class CodeResetActivity_ViewBinding implements Unbinder {
    private CodeResetActivity target;

    /**
     * These views are kept so that unbind can detach their click listeners.
     */
    private View viewRequest;
    private View viewReset;

    @UiThread
    public CodeResetActivity_ViewBinding(CodeResetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeResetActivity_ViewBinding(final CodeResetActivity target, View source) {
        this.target = target;

        // The description string names the field, so a missing or wrongly typed view fails with a
        // message that points at it.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        viewRequest = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
        target.tvRequest = Utils.castView(viewRequest, R.id.tv_request, "field 'tvRequest'", TextView.class);
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // cleared, which also guards the send-code and reset requests against double taps.
        viewRequest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        viewReset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(viewReset, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeResetActivity target = this.target;
        // Clearing target first makes a second call to unbind fail here instead of touching views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.etPhone = null;
        target.etPhoneCode = null;
        target.tvRequest = null;
        target.etPwd = null;
        target.tvReset = null;

        // The listeners call into the activity, so they are removed before the view references are
        // dropped.
        viewRequest.setOnClickListener(null);
        viewRequest = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
