package com.zenleno.ireader.mall.ui.contract;

/**
 * Paying an order: the server's order for the chosen channel, which the channel's app then pays.
 */
public interface PaymentContract {
    interface View extends mvp.IView {
        void onPayInfo(String payment, String payInfo);

        void showToast(String text);
    }
}
