/*
 * Attached popup menu with six text entries; a click on any entry reports a fixed index to the
 * caller's listener and then closes the popup. The binding class wires the click of every entry to
 * onClick. onClick maps the clicked view's id to an index from 0 to 5 in the order tv_order,
 * tv_address, tv_service, tv_collect, tv_account, tv_home. A null listener is allowed: the popup
 * still closes, but nothing is reported.
 */
package com.zenleno.ireader.mall.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

public class MallOptionDialog extends BaseAttachPopupView {
    public MallOptionDialog(@NonNull Context context, OnMallOptionListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        // No setup beyond what the base popup already does.
        super.initPopupContent();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mall_option;
    }

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_home)
    TextView tvHome;

    /**
     * May be null; every branch of onClick checks it before calling.
     */
    private OnMallOptionListener listener;

    @OnClick({R.id.tv_order, R.id.tv_address, R.id.tv_service, R.id.tv_collect, R.id.tv_account, R.id.tv_home})
    public void onClick(View view) {
        // The listener is called before dismiss, so the caller receives the choice while the popup
        // is still showing. Example: tapping tv_collect calls onSelect(3) and then dismiss. Any
        // other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_order:
                if (listener != null) {
                    listener.onSelect(0);
                }
                dismiss();
                break;
            case R.id.tv_address:
                if (listener != null) {
                    listener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.tv_service:
                if (listener != null) {
                    listener.onSelect(2);
                }
                dismiss();
                break;
            case R.id.tv_collect:
                if (listener != null) {
                    listener.onSelect(3);
                }
                dismiss();
                break;
            case R.id.tv_account:
                if (listener != null) {
                    listener.onSelect(4);
                }
                dismiss();
                break;
            case R.id.tv_home:
                if (listener != null) {
                    listener.onSelect(5);
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the selected index, 0 to 5, as mapped in onClick.
     */
    public interface OnMallOptionListener {
        void onSelect(int select);
    }
}
