/*
 * Gives typed access to the views of the my_activity_forget_password layout under a
 * ConstraintLayout root: four EditText fields, a Button, a VButton, a title bar and two plain
 * views. Both inflate overloads create the tree and pass it to bind. bind checks all nine ids in
 * order and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * builds the binding, so every field is non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

public final class MyActivityForgetPasswordBinding implements ViewBinding {

    /**
     * Typed as plain View, so bind accepts any view class under bg_view; the same holds for
     * titleBgView.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final EditText passwordAginEt;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final Button registerBtn;

    @NonNull
    public final CommonTitleBarView titleBarView;

    @NonNull
    public final View titleBgView;

    /**
     * Held as VButton; a view of another class under v_btn makes the assignment in bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final VButton vBtn;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this; four EditText parameters sit side by side, so reordering them would
     * still compile while binding each field to the wrong input.
     */
    private MyActivityForgetPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bgView,
            @NonNull EditText codeEt,
            @NonNull EditText passwordAginEt,
            @NonNull EditText passwordEt,
            @NonNull EditText phoneEt,
            @NonNull Button registerBtn,
            @NonNull CommonTitleBarView titleBarView,
            @NonNull View titleBgView,
            @NonNull VButton vBtn) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.codeEt = codeEt;
        this.passwordAginEt = passwordAginEt;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.registerBtn = registerBtn;
        this.titleBarView = titleBarView;
        this.titleBgView = titleBgView;
        this.vBtn = vBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container.
     */
    @NonNull
    public static MyActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityForgetPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.my_activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // The order of the checks decides which id is reported: with both code_et and phone_et
        // missing, the break happens at code_et and phone_et is never looked up.
        missingId: {
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.code_et;
            EditText codeEt = ViewBindings.findChildViewById(rootView, id);
            if (codeEt == null) {
                break missingId;
            }

            id = R.id.password_agin_et;
            EditText passwordAginEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordAginEt == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.register_btn;
            Button registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.title_bg_view;
            View titleBgView = ViewBindings.findChildViewById(rootView, id);
            if (titleBgView == null) {
                break missingId;
            }

            id = R.id.v_btn;
            VButton vBtn = ViewBindings.findChildViewById(rootView, id);
            if (vBtn == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; another root type fails here with
            // ClassCastException after all lookups pass.
            return new MyActivityForgetPasswordBinding((ConstraintLayout) rootView, bgView, codeEt,
                    passwordAginEt, passwordEt, phoneEt, registerBtn, titleBarView, titleBgView,
                    vBtn);
        }
        // The message carries the full package:id/entry name from getResourceName, e.g.
        // package:id/v_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
