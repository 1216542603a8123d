package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.server.entity.Shipment;

/**
 * An order's detail: the order as the server has it now, its shipment, cancelling it, a refund.
 */
public interface OrderDescContract {
    interface View extends mvp.IView {
        void showOrder(MyOrder order);

        void showShipment(Shipment shipment);

        /** the order changed on the server (cancelled, a refund asked): shown again */
        void onOrderChanged();

        void showToast(String text);
    }
}
