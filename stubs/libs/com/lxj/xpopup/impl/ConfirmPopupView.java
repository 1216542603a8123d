// Stand-in for XPopup (com.lxj.xpopup): a centred title/content popup with cancel and confirm
// buttons. With a bind layout, the views tv_title, tv_content, tv_cancel, tv_confirm of that layout
// are used (found by name in the app's resources); else plain views are built.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;
    int bindLayoutId;
    public TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    public ConfirmPopupView hideCancel(boolean hide) {
        isHideCancel = hide;
        return this;
    }

    private TextView find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    @Override
    protected void addInnerContent() {
        View root = null;
        if (bindLayoutId != 0) {
            root = LayoutInflater.from(getContext()).inflate(bindLayoutId, centerPopupContainer, true);
            tvTitle = find(root, "tv_title");
            tvContent = find(root, "tv_content");
            tvCancel = find(root, "tv_cancel");
            tvConfirm = find(root, "tv_confirm");
        }
        if (tvTitle == null || tvContent == null || tvCancel == null || tvConfirm == null) {
            centerPopupContainer.removeAllViews();
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            tvTitle = new TextView(getContext());
            tvContent = new TextView(getContext());
            LinearLayout buttons = new LinearLayout(getContext());
            tvCancel = new TextView(getContext());
            tvConfirm = new TextView(getContext());
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            buttons.setGravity(Gravity.END);
            box.addView(tvTitle);
            box.addView(tvContent);
            box.addView(buttons);
            centerPopupContainer.addView(box);
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        tvCancel.setText(cancelText == null ? "取消" : cancelText);
        tvConfirm.setText(confirmText == null ? "确定" : confirmText);
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // The popup always closes after confirm in this stub, ignoring popupInfo.autoDismiss,
        // unlike XPopup, which closes after confirm only while autoDismiss is set.
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
