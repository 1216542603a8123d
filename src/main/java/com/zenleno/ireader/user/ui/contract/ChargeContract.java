package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.user.server.ChargeBean;

import java.util.List;

/**
 * The charge page: the server's packages, and an order for one (Alipay's order string or WeChat's
 * pay request) to hand to the pay app.
 */
public interface ChargeContract {
    interface ChargeView extends mvp.IView {
        void onChargeListLoaded(List<ChargeBean> chargeBeans);

        void onPayOrderCreated(String payStr, int payMode);

        void onRequestFailed(String msg);
    }
}
