/*
 * Shows the order's amount and coins, lets the user choose Alipay or WeChat, and asks the
 * presenter for that channel's pay data. The presenter's reply in onPayInfo starts the chosen
 * app's payment. For Alipay the result comes back through onPaid, which tells other screens
 * through OrderRefreshEvent and closes the screen only on success. The selected channel is held in
 * payment, and only choose changes it.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.PreOrder;
import com.zenleno.ireader.mall.ui.contract.PaymentContract;
import com.zenleno.ireader.mall.ui.presenter.PaymentPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.DayBarView;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import config.ImageConfig;
import event.OrderRefreshEvent;

/**
 * Paying an order (/main/mall_payment, "order" the order made): its amount and coins, WeChat or
 * Alipay chosen, then paid through that channel's app; an order left unpaid stays to pay.
 */
@Route(path = "/main/mall_payment")
public class PaymentActivity extends BasePresenterActivity<PaymentPresenter> implements PaymentContract.View {
    private static final String ALIPAY = "alipay", WECHAT = "wechat";

    @Autowired(name = "order")
    PreOrder order;

    TextView tvPrice;
    ImageView ivWechat;
    RelativeLayout rlWechat;
    ImageView ivAli;
    RelativeLayout rlAli;
    TextView tvPayment;
    TextView tvDeduct;
    DayBarView barView;

    /**
     * Alipay is preselected; initData calls choose again so the icons match.
     */
    private String payment = ALIPAY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_payment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an order there is nothing to pay, so the screen closes.
        if (order == null) {
            finish();
            return;
        }
        tvPrice.setText("¥" + order.getOrder_amount());
        tvDeduct.setText("已抵扣" + order.getOrder_gold() + "金币");
        choose(ALIPAY);
    }

    private void choose(String channel) {
        // Exactly one icon is selected for either of the two known channels.
        payment = channel;
        ivAli.setSelected(ALIPAY.equals(channel));
        ivWechat.setSelected(WECHAT.equals(channel));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_ali) {
            choose(ALIPAY);
        } else if (id == R.id.rl_wechat) {
            choose(WECHAT);
        } else if (id == R.id.tv_payment) {
            // Sends the channel that is chosen at the moment of the tap.
            getPresenter().pay(order.getOrder_sn(), payment);
        }
    }

    @Override
    public void onPayInfo(String payment, String payInfo) {
        // Any channel other than alipay takes the WeChat path.
        if (ALIPAY.equals(payment)) {
            // payV2 waits for the Alipay app, so it runs off the main thread
            new Thread(() -> {
                Map<String, String> result = new PayTask(this).payV2(payInfo, true);
                // Only a resultStatus of 9000 counts as paid; any other value, or a missing key,
                // gives false. The result is handled back on the main thread because onPaid shows
                // a toast and may finish.
                runOnUiThread(() -> onPaid(TextUtils.equals(result.get("resultStatus"), "9000")));
            }).start();
        } else {
            PayReq request = new PayReq();
            request.appId = ImageConfig.WECHAT_APP_ID;
            // The presenter's payInfo is used as the prepay id.
            request.prepayId = payInfo;
            request.packageValue = "Sign=WXPay";
            // This branch only sends the request; onPaid is not reached from it.
            WXAPIFactory.createWXAPI(this, ImageConfig.WECHAT_APP_ID).sendReq(request);
        }
    }

    private void onPaid(boolean paid) {
        ToastUtils.showShort(paid ? "支付成功" : "支付未完成");
        EventBus.getDefault().post(new OrderRefreshEvent());
        // A failed or cancelled payment keeps the screen open, so the user can try again.
        if (paid) finish();
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }
}
