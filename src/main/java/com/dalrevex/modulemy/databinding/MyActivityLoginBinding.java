/*
 * Binds the my_activity_login layout: the inflate methods inflate it, optionally attach the root
 * to a parent, and pass the root to bind. bind resolves 15 required children by id in alphabetical
 * id order and stops at the first one absent, throwing a NullPointerException with that resource's
 * name. Only a complete set reaches the private constructor, so every public field of an instance
 * is non-null and fixed for its lifetime.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ProtocolView;

/**
 * 登录
 */
public final class MyActivityLoginBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in bind and returned as-is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Typed as plain View, so bind does no cast and any view type declared under R.id.bg_view is
     * accepted; the same holds for loginBgView.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView forgetPasswordTv;
    @NonNull
    public final View loginBgView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView loginTitleTv;
    @NonNull
    public final EditText passwordEditText;
    /**
     * The five ImageButton fields (this one, phoneButton, qqButton, wechatButton, weiboButton)
     * share a type, so mixing them up in the constructor call would still compile.
     */
    @NonNull
    public final ImageButton passwordEyeButton;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final ImageButton phoneButton;
    @NonNull
    public final ProtocolView protocolView;
    @NonNull
    public final ImageButton qqButton;
    @NonNull
    public final TextView registerTv;
    /**
     * Comes from R.id.title_bar_view, unlike the guide and verification bindings, which find their
     * title bar under R.id.barView.
     */
    @NonNull
    public final CommonTitleBarView titleBarView;
    @NonNull
    public final ImageButton wechatButton;
    @NonNull
    public final ImageButton weiboButton;

    /**
     * Called only from bind once all views are found. Arguments are positional: two EditTexts,
     * three TextViews and five ImageButtons can be swapped without a compile error.
     */
    private MyActivityLoginBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull View bgView,
                                   @NonNull TextView forgetPasswordTv,
                                   @NonNull View loginBgView,
                                   @NonNull Button loginButton,
                                   @NonNull TextView loginTitleTv,
                                   @NonNull EditText passwordEditText,
                                   @NonNull ImageButton passwordEyeButton,
                                   @NonNull EditText phoneEditText,
                                   @NonNull ImageButton phoneButton,
                                   @NonNull ProtocolView protocolView,
                                   @NonNull ImageButton qqButton,
                                   @NonNull TextView registerTv,
                                   @NonNull CommonTitleBarView titleBarView,
                                   @NonNull ImageButton wechatButton,
                                   @NonNull ImageButton weiboButton) {
        this.rootLayout = rootLayout;
        this.bgView = bgView;
        this.forgetPasswordTv = forgetPasswordTv;
        this.loginBgView = loginBgView;
        this.loginButton = loginButton;
        this.loginTitleTv = loginTitleTv;
        this.passwordEditText = passwordEditText;
        this.passwordEyeButton = passwordEyeButton;
        this.phoneEditText = phoneEditText;
        this.phoneButton = phoneButton;
        this.protocolView = protocolView;
        this.qqButton = qqButton;
        this.registerTv = registerTv;
        this.titleBarView = titleBarView;
        this.wechatButton = wechatButton;
        this.weiboButton = weiboButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the root's layout_* attributes produce no LayoutParams until a
     * container adds it.
     */
    @NonNull
    public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView. The inflater never attaches
     * by itself, so root stays the layout's own root for bind.
     */
    @NonNull
    public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any root holding this layout. The order of lookups decides which id is named when
     * several are absent: with both phone_et and weibo_ibtn missing, the message names phone_et.
     */
    @NonNull
    public static MyActivityLoginBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        // A break jumps past the return to the error code after the block; only a miss gets there.
        missingId:
        {
            id = R.id.bg_view;
            // No cast is needed because the field is a plain View.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.forget_password_tv;
            TextView forgetPasswordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordTv == null) {
                break missingId;
            }

            id = R.id.login_bg_view;
            View loginBgView = ViewBindings.findChildViewById(rootView, id);
            if (loginBgView == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_title_tv;
            TextView loginTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginTitleTv == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.password_eye_ibtn;
            ImageButton passwordEyeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (passwordEyeButton == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phone_ibtn;
            ImageButton phoneButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (phoneButton == null) {
                break missingId;
            }

            id = R.id.protocol_view;
            // Cast to this module's ProtocolView; a view of another class under R.id.protocol_view
            // throws a ClassCastException rather than the missing-view error.
            ProtocolView protocolView = (ProtocolView) ViewBindings.findChildViewById(rootView, id);
            if (protocolView == null) {
                break missingId;
            }

            id = R.id.qq_ibtn;
            ImageButton qqButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (qqButton == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerTv == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            CommonTitleBarView titleBarView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.wechat_ibtn;
            ImageButton wechatButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (wechatButton == null) {
                break missingId;
            }

            id = R.id.weibo_ibtn;
            ImageButton weiboButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (weiboButton == null) {
                break missingId;
            }

            // Casts the root, which must be a ConstraintLayout, and hands over the 15 views in
            // constructor order.
            return new MyActivityLoginBinding((ConstraintLayout) rootView, bgView, forgetPasswordTv,
                    loginBgView, loginButton, loginTitleTv, passwordEditText, passwordEyeButton,
                    phoneEditText, phoneButton, protocolView, qqButton, registerTv, titleBarView,
                    wechatButton, weiboButton);
        }
        // id still holds the failed lookup, so the message carries that resource's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
