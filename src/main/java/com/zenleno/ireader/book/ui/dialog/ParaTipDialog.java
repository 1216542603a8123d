/*
 * A popup attached to an anchor with a single comment action. A click on that action calls the
 * listener's onConfirm and then closes the popup.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenleno.ireader.R;

public class ParaTipDialog extends AttachPopupView {


    private OnParaTipListener listener;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    public ParaTipDialog(@NonNull Context context, OnParaTipListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The layout must exist before binding, so this follows super.addInnerContent.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }


    @OnClick(R.id.tv_comment)
    public void onViewClicked() {
        // With a null listener a click does nothing at all, and the popup stays open.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_para_tip;
    }

    public interface OnParaTipListener {

        /**
         * 确认回调
         */
        void onConfirm();
    }
}
