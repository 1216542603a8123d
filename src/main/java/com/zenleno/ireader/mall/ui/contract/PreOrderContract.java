package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.server.entity.Freight;
import com.zenleno.ireader.mall.server.entity.PreOrder;

import java.util.List;

/**
 * Placing an order: the delivery address, the freight to it, the order made.
 */
public interface PreOrderContract {
    interface View extends mvp.IView {
        void showAddressList(List<Address> data);

        void showFreight(Freight freight);

        void onPreOrderSuccess(PreOrder preOrder);

        void showToast(String text);

        void dismissLoading();
    }
}
