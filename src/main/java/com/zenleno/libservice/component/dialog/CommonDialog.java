/*
 * Shows a centered popup with a title, a detail line, and confirm and cancel buttons. Their texts
 * are passed to the constructor and put into the inflated layout once the popup is created. Either
 * button dismisses the popup and then reports to the listener.
 */
package com.zenleno.libservice.component.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.libservice.R;

/**
 * A question with a detail line and two answers.
 */
public class CommonDialog extends CenterPopupView {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private final String title;
    private final String content;
    private final String confirmText;
    private final String cancelText;
    private final Listener listener;

    public CommonDialog(@NonNull Context context, String title, String content, String confirmText,
                        String cancelText, Listener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup inflates this layout into its center, and onCreate looks up the views after
        // that.
        return R.layout.dialog_common;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        // Each tap calls the listener without a check, so a non-null one must be given.
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
