/*
 * A bottom popup shows a prize text passed to its constructor. Both its confirm button and its
 * close icon simply dismiss it.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class PrizeDialog extends BaseBottomPopupView {

    @BindView(R.id.tv_prize)
    TextView tvPrize;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(com.shuyu.waveview.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String prize;

    public PrizeDialog(@NonNull Context context, String prize) {
        super(context);
        this.prize = prize;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_prize;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The text is applied only when the content is initialised. Until then, the prize string
        // is just held in the field.
        tvPrize.setText(prize);
    }

    @OnClick({com.shuyu.waveview.R.id.tv_confirm, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Close and confirm share one branch, so both only dismiss and report nothing to the
            // caller.
            case R.id.iv_close:
            case com.shuyu.waveview.R.id.tv_confirm:
                dismiss();
                break;
        }
    }
}
