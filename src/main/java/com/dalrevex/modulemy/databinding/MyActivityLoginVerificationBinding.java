/*
 * Binds the my_activity_login_verification layout: inflate builds the tree, optionally adds it to
 * a parent, and passes the root to bind. bind finds six required children by id, stops at the
 * first absent one with a NullPointerException naming it, and otherwise builds an instance whose
 * fields are all non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.VButton;

/**
 * 登录-验证码
 */
public final class MyActivityLoginVerificationBinding implements ViewBinding {
    /**
     * Unlike the guide and login bindings, the root here is a LinearLayout; bind's cast fails if
     * the layout root has any other type.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CommonTitleBarView titleBarView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final FrameLayout codeFrame;
    /**
     * This module's VButton, found under R.id.v_btn.
     */
    @NonNull
    public final VButton verifyButton;

    /**
     * Only bind calls this, after all six lookups succeed; two EditText parameters sit side by
     * side, so swapping them would compile.
     */
    private MyActivityLoginVerificationBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CommonTitleBarView titleBarView,
            @NonNull Button submitButton,
            @NonNull EditText codeEditText,
            @NonNull EditText phoneEditText,
            @NonNull FrameLayout codeFrame,
            @NonNull VButton verifyButton
    ) {
        this.rootLayout = rootLayout;
        this.titleBarView = titleBarView;
        this.submitButton = submitButton;
        this.codeEditText = codeEditText;
        this.phoneEditText = phoneEditText;
        this.codeFrame = codeFrame;
        this.verifyButton = verifyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MyActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes LayoutParams; attaching is done by hand and needs a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static MyActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_activity_login_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the alphabetical order of the id names, from barView to v_btn. A view found
     * under an id but of the wrong class fails its cast before the null check.
     */
    @NonNull
    public static MyActivityLoginVerificationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId:
        {
            id = R.id.barView;
            CommonTitleBarView titleBarView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText codeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeEditText == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.frame_code;
            FrameLayout codeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeFrame == null) {
                break missingId;
            }

            id = R.id.v_btn;
            VButton verifyButton = (VButton) ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after all six children were found.
            return new MyActivityLoginVerificationBinding((LinearLayout) rootView, titleBarView,
                    submitButton, codeEditText, phoneEditText, codeFrame, verifyButton);
        }
        // Names the first absent view in full package:type/entry form, for example one ending in
        // id/et_code when that field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
