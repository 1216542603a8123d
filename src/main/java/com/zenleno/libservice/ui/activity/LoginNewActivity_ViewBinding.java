/*
 * Binds the login activity's views by id into its fields, routes their clicks to onViewClicked,
 * and undoes all of it in unbind. The constructor looks up thirteen views under the given root.
 * Ten clickable views are also kept in their own fields and each gets a debouncing listener that
 * calls target.onViewClicked, while etName, etPwd and tvTip are only assigned. unbind may run
 * once: it nulls the activity's fields, detaches every listener and drops the saved views.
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

import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class LoginNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private LoginNewActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still detach listeners after those
     * fields are cleared.
     */
    private View viewTvVisibility;
    private View viewIvLeft;
    private View viewIvPrivacy;
    private View viewTvLogin;
    private View viewTvForget;
    private View viewTvRegister;
    private View viewIvPhone;
    private View viewIvWechat;
    private View viewIvQq;
    private View viewIvWeibo;

    @UiThread
    public LoginNewActivity_ViewBinding(LoginNewActivity target) {
        // Uses the window's decor view as the root, so every id must be somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // and castView throws if the view is not of the given class.
        view = Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
        target.tvVisibility = Utils.castView(view, R.id.tv_visibility, "field 'tvVisibility'", ModeImageView.class);
        viewTvVisibility = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked tells the views apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields and the tip text get no click handler; the activity uses them through Rx
        // text watchers and clickable spans.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
        target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
        viewIvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The login button is bound like the others; its click runs the validation chain in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        viewIvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        viewIvWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        viewIvQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onViewClicked'");
        target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        viewIvWeibo = view;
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
        LoginNewActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // object stays alive.
        target.tvVisibility = null;
        target.ivLeft = null;
        target.etName = null;
        target.etPwd = null;
        target.ivPrivacy = null;
        target.tvTip = null;
        target.tvLogin = null;
        target.tvForget = null;
        target.tvRegister = null;
        target.ivPhone = null;
        target.ivWechat = null;
        target.ivQq = null;
        target.ivWeibo = null;

        // Each listener captures target, so detaching it removes the view's reference to the
        // activity.
        viewTvVisibility.setOnClickListener(null);
        viewTvVisibility = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvPrivacy.setOnClickListener(null);
        viewIvPrivacy = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
        viewIvWechat.setOnClickListener(null);
        viewIvWechat = null;
        viewIvQq.setOnClickListener(null);
        viewIvQq = null;
        viewIvWeibo.setOnClickListener(null);
        viewIvWeibo = null;
    }
}
