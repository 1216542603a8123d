/*
 * Binds LoginActivity's ten annotated view fields and wires nine clickable views to its one
 * onViewClicked(View) handler. That handler branches on the view id. The constructor looks up
 * every view by id under a root view, casts it to the field type, and adds a debounced click
 * listener where needed. Every lookup is required, so a layout missing any of these ids fails
 * during binding instead of leaving a null field. unbind() reverses the work in a single allowed
 * call: it clears the activity's fields, detaches each stored listener and drops the stored views.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * One field per view that has a click listener, kept so unbind() can remove exactly those
     * listeners. Fields such as etName or etCode have no entry here because they receive no
     * clicks.
     */
    private View viewTvVisibility;
    private View viewIvCode;
    private View viewTvLogin;
    private View viewTvForget;
    private View viewTvRegister;
    private View viewIvPhone;
    private View viewIvQq;
    private View viewIvWechat;
    private View viewIvWeibo;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With only the activity given, ids are resolved under the window's decor view, so this
        // constructor works only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup either finds the id or throws, and castView checks the type. A view declared as
     * TextView in the layout but bound as ImageView, for example, fails here and not later in a
     * click branch.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.bvTitle = Utils.findRequiredViewAsType(source, R.id.bvTitle, "field 'bvTitle'", BarView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        // tv_visibility is both a field, for its selected state, and a click source. It is looked
        // up once and the same view is used for both.
        view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
        target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ImageView.class);
        viewTvVisibility = view;
        // The debounced listener drops a click that comes right after one it has just handled, so
        // a double tap on a button such as login does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        // iv_code is a TextView despite its name. Clicking it makes LoginActivity draw a new
        // captcha question.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", TextView.class);
        viewIvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four views (iv_phone, iv_qq, iv_wechat, iv_weibo) are bound only as click
        // sources with no activity field. That is why unbind() clears their listeners but no
        // matching target fields.
        view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
        viewIvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        viewIvQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        viewIvWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onViewClicked'");
        viewIvWeibo = view;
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
        LoginActivity target = this.target;
        // A cleared target marks this binding as spent. Calling unbind() again throws instead of
        // failing later on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all ten fields that the constructor assigned, so the activity holds no views after
        // unbinding.
        target.bvTitle = null;
        target.etName = null;
        target.tvVisibility = null;
        target.etPwd = null;
        target.tvCode = null;
        target.ivCode = null;
        target.etCode = null;
        target.tvLogin = null;
        target.tvForget = null;
        target.tvRegister = null;

        // Detaches all nine listeners, each of which refers to the activity, then drops the view
        // references held by this binding.
        viewTvVisibility.setOnClickListener(null);
        viewTvVisibility = null;
        viewIvCode.setOnClickListener(null);
        viewIvCode = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
        viewIvQq.setOnClickListener(null);
        viewIvQq = null;
        viewIvWechat.setOnClickListener(null);
        viewIvWechat = null;
        viewIvWeibo.setOnClickListener(null);
        viewIvWeibo = null;
    }
}
