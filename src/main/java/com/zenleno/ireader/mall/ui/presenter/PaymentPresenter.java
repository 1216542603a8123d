/*
 * Asks the server for an order's payment info in the chosen payment way and passes that info to
 * the view with the same payment value, so the view gets both together; a failure becomes a toast.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.ui.contract.PaymentContract;

import mvp.BasePresenter;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> {
    private final MallServer server = new MallServer();

    public PaymentPresenter(PaymentContract.View view) {
        super(view);
    }

    public void pay(String orderSn, String payment) {
        addDisposable(server.api().pay(orderSn, payment)
                .compose(server.<String>applyScheduler())
                .subscribe(info -> view.onPayInfo(payment, info), e -> view.showToast(e.getMessage())));
    }
}
