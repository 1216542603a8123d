/*
 * Loads the recharge options and creates Alipay or WeChat payment orders for
 * ChargeContract.ChargeView. Both order methods have the same shape: the chosen endpoint returns
 * an order string, which goes to onPayOrderCreated along with the caller's payMode. Every
 * failure's message goes to onRequestFailed.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.user.server.ChargeBean;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.ChargeContract;

import java.util.List;

import mvp.BasePresenter;

public class ChargePresenter extends BasePresenter<ChargeContract.ChargeView> {
    private final UserServer server = new UserServer();

    public ChargePresenter(ChargeContract.ChargeView view) {
        super(view);
    }

    public void getChargeList() {
        addDisposable(server.api().getRechargeTypeList()
                .compose(server.<List<ChargeBean>>applyScheduler())
                .subscribe(view::onChargeListLoaded, throwable -> view.onRequestFailed(throwable.getMessage())));
    }

    /**
     * payMode is never sent to the server; it is only handed back to the view with the order. Only
     * userId, type and couponId go into the request.
     */
    public void createAlipayOrder(int userId, int type, int payMode, int couponId) {
        addDisposable(server.api().alipay(userId, type, couponId)
                .compose(server.<String>applyScheduler())
                .subscribe(order -> view.onPayOrderCreated(order, payMode), throwable -> view.onRequestFailed(throwable.getMessage())));
    }

    public void createWechatOrder(int userId, int type, int payMode, int couponId) {
        addDisposable(server.api().wechatPay(userId, type, couponId)
                .compose(server.<String>applyScheduler())
                .subscribe(order -> view.onPayOrderCreated(order, payMode), throwable -> view.onRequestFailed(throwable.getMessage())));
    }
}
