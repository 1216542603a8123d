/*
 * Bottom popup for buying a column with the user's balance. initPopupContent shows the current
 * balance from UserManager, the column's price, and an automatic-purchase toggle read from
 * ColumnDetail. Tapping the toggle flips it and reports the new state straight away. Tapping
 * subscribe parses balance and price as doubles and asks the listener either to recharge or to
 * subscribe, then dismisses.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class ColumnPayDialog extends BaseBottomPopupView {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(com.shuyu.waveview.R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private OnColumnPayListener listener;
    private ColumnDetail columnDetail;

    public ColumnPayDialog(@NonNull Context context, ColumnDetail columnDetail, OnColumnPayListener listener) {
        super(context);
        this.listener = listener;
        this.columnDetail = columnDetail;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvBalance.setText("余额" + UserManager.getInstance().getBalance() + "书币");
        // An is_automatic of 1 shows the toggle as selected; any other value shows it off.
        ivTip.setSelected(columnDetail.getIs_automatic() == 1);
        tvSubscribe.setText(columnDetail.getPrice() + "书币阅读全文");
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_pay;
    }

    @OnClick({R.id.iv_tip, com.shuyu.waveview.R.id.tv_cancel, R.id.tv_subscribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tip:
                // The toggle is flipped before the listener is told, so the listener receives the
                // new state; columnDetail itself is not changed here.
                ivTip.setSelected(!ivTip.isSelected());
                if (listener != null) {
                    listener.onAutomaticChanged(ivTip.isSelected());
                }
                break;
            case com.shuyu.waveview.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_subscribe:
                // Not enough balance: ask to recharge instead of subscribing
                if (Double.parseDouble(UserManager.getInstance().getBalance()) < Double.parseDouble(columnDetail.getPrice())) {
                    if (listener != null) {
                        listener.onRecharge();
                        dismiss();
                        return;

                    }
                }
                // Reached when the balance is at least the price, for example "10" against "10".
                // It is also reached when no listener is set, in which case no one is notified and
                // the dialog just dismisses.
                if (listener != null) {
                    listener.onSubscribe();
                }
                dismiss();
                break;
        }
    }

    /**
     * onAutomaticChanged fires on every toggle tap. When a listener is set, each subscribe tap
     * fires either onRecharge or onSubscribe, never both.
     */
    public interface OnColumnPayListener {
        void onAutomaticChanged(boolean isAutomatic);
        void onRecharge();
        void onSubscribe();
    }
}
