/*
 * Bottom popup for choosing one of two cancel reasons and confirming the choice. The two row
 * images act as a radio pair: selecting a row marks its image selected and clears the other, and
 * selectedReason records 0 or 1. The tv_cancel view passes that value to the listener and closes
 * the popup; the close icon closes it without reporting.
 */
package com.zenleno.ireader.mall.component.dialog;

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

public class OrderCancelDialog extends BaseBottomPopupView {
    public OrderCancelDialog(@NonNull Context context, OnCancelReasonListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Each time the popup content is set up the first reason is preselected, so confirming
        // without touching a row reports 0.
        ivItem1.setSelected(true);
        ivItem2.setSelected(false);
        selectedReason = 0;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_cancel;
    }

    @BindView(R.id.iv_item_1)
    ImageView ivItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;
    @BindView(R.id.iv_item_2)
    ImageView ivItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Kept at 0 or 1, matching which of ivItem1 and ivItem2 is selected.
     */
    private int selectedReason = 0;
    private OnCancelReasonListener listener;

    @OnClick({R.id.rl_item_1, R.id.rl_item_2, R.id.tv_cancel, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_item_1:
                ivItem1.setSelected(true);
                ivItem2.setSelected(false);
                selectedReason = 0;
                break;
            case R.id.rl_item_2:
                ivItem1.setSelected(false);
                ivItem2.setSelected(true);
                selectedReason = 1;
                break;
            // Example: tapping rl_item_2 and then tv_cancel calls onSelect(1) and then dismiss.
            // With a null listener the popup only closes.
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onSelect(selectedReason);
                }
                dismiss();
                break;
        }
    }

    /**
     * reason is 0 for the first row and 1 for the second.
     */
    public interface OnCancelReasonListener {
        void onSelect(int reason);
    }
}
