/*
 * Bottom popup for picking one of three refund reasons. The three row images behave like radio
 * buttons: tapping a row selects its image, clears the other two and sets selectedReason to 0, 1
 * or 2. The confirm view hands selectedReason to the listener and closes the popup; the close icon
 * closes it without reporting anything. The binding class must have filled the view fields before
 * initPopupContent or onClick use them.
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

public class RefundDialog extends BaseBottomPopupView {
    public RefundDialog(@NonNull Context context, OnRefundListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Resets to the first reason whenever the content is set up, so confirming right away
        // reports 0.
        ivItem1.setSelected(true);
        ivItem2.setSelected(false);
        ivItem3.setSelected(false);
        selectedReason = 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_refund;
    }

    /**
     * Bound as a field, but only its click is used, and onClick handles that click by id.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_item_1)
    ImageView ivItem1;
    @BindView(R.id.rl_item_1)
    RelativeLayout rlItem1;
    @BindView(R.id.iv_item_2)
    ImageView ivItem2;
    @BindView(R.id.rl_item_2)
    RelativeLayout rlItem2;
    @BindView(R.id.iv_item_3)
    ImageView ivItem3;
    @BindView(R.id.rl_item_3)
    RelativeLayout rlItem3;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Stays within 0 to 2 and matches the one selected row image.
     */
    private int selectedReason = 0;
    private OnRefundListener listener;

    @OnClick({R.id.rl_item_1, R.id.rl_item_2, R.id.rl_item_3, R.id.tv_confirm, R.id.iv_close})
    public void onClick(View view) {
        // Example: tapping rl_item_3, then rl_item_1, then tv_confirm moves the selection back to
        // the first row, and onSelect(0) is called before dismiss. With a null listener, confirm
        // only closes the popup.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_item_1:
                ivItem1.setSelected(true);
                ivItem2.setSelected(false);
                ivItem3.setSelected(false);
                selectedReason = 0;
                break;
            case R.id.rl_item_2:
                ivItem1.setSelected(false);
                ivItem2.setSelected(true);
                ivItem3.setSelected(false);
                selectedReason = 1;
                break;
            case R.id.rl_item_3:
                ivItem1.setSelected(false);
                ivItem2.setSelected(false);
                ivItem3.setSelected(true);
                selectedReason = 2;
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onSelect(selectedReason);
                }
                dismiss();
                break;
        }
    }

    /**
     * reason is the row index: 0, 1 or 2.
     */
    public interface OnRefundListener {
        void onSelect(int reason);
    }
}
