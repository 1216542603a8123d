/*
 * Backs the order detail screen with four server calls keyed by the order number: load the order,
 * load its shipment, cancel it and ask for a refund. Each call goes through the server's scheduler
 * transformer and is passed to addDisposable. Cancel and refund both end in onOrderChanged, and
 * any failure becomes a toast of the error's message.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.server.entity.Shipment;
import com.zenleno.ireader.mall.ui.contract.OrderDescContract;

import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

public class OrderDescPresenter extends BasePresenter<OrderDescContract.View> {
    private final MallServer server = new MallServer();

    public OrderDescPresenter(OrderDescContract.View view) {
        super(view);
    }

    public void getOrder(String orderSn) {
        addDisposable(server.api().getOrderDetail(orderSn)
                .compose(server.<MyOrder>applyScheduler())
                .subscribe(order -> view.showOrder(order), e -> view.showToast(e.getMessage())));
    }

    /**
     * The shipment lookup needs both the order number and the shipping code.
     */
    public void getShipment(String orderSn, String shippingCode) {
        addDisposable(server.api().getShipment(orderSn, shippingCode)
                .compose(server.<Shipment>applyScheduler())
                .subscribe(shipment -> view.showShipment(shipment), e -> view.showToast(e.getMessage())));
    }

    /**
     * The server's string reply is dropped; only success or failure reaches the view.
     */
    public void cancel(String orderSn) {
        addDisposable(server.api().cancelOrder(orderSn)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onOrderChanged(), e -> view.showToast(e.getMessage())));
    }

    /** A refund of the whole order, of this type, for this reason. */
    public void refund(String orderSn, int refundType, String reason) {
        // The body is a map whose keys order_sn, refund_type and reason are the request's field
        // names, so they must match the server exactly.
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        params.put("refund_type", refundType);
        params.put("reason", reason);
        addDisposable(server.api().refund(params)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onOrderChanged(), e -> view.showToast(e.getMessage())));
    }
}
