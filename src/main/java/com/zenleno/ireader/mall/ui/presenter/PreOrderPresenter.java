/*
 * Drives order confirmation: it loads the user's addresses, the freight for a province, and places
 * an order either for one sku or for cart lines. The two order paths build different requests but
 * both go through place(), so they share one outcome. The view gets the pre-order on success. On
 * error, its loading is dismissed and the message toasted.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.server.entity.Freight;
import com.zenleno.ireader.mall.server.entity.PreOrder;
import com.zenleno.ireader.mall.ui.contract.PreOrderContract;

import io.reactivex.Observable;

import com.zenleno.libbase.server.entity.ServerResult;

import mvp.BasePresenter;

public class PreOrderPresenter extends BasePresenter<PreOrderContract.View> {
    private final MallServer server = new MallServer();

    public PreOrderPresenter(PreOrderContract.View view) {
        super(view);
    }

    /**
     * Only the page's data list goes to the view; the rest of the PageResult is dropped.
     */
    public void loadAddressList() {
        addDisposable(server.api().addresses()
                .compose(server.<PageResult<Address>>applyScheduler())
                .subscribe(result -> view.showAddressList(result.getData()), e -> view.showToast(e.getMessage())));
    }

    /**
     * Freight is asked for by the province code alone.
     */
    public void getFreight(int provinceCode) {
        addDisposable(server.api().getFreight(provinceCode)
                .compose(server.<Freight>applyScheduler())
                .subscribe(freight -> view.showFreight(freight), e -> view.showToast(e.getMessage())));
    }

    /** One product's sku bought directly. */
    public void submitOrder(int productId, int skuId, int num, int addressId, int useGold, String remark) {
        place(server.api().buy(productId, skuId, num, addressId, useGold, remark));
    }

    /** The cart's lines (their ids joined) bought together. */
    public void submitCartOrder(String cartIds, int addressId, int useGold, String remark) {
        place(server.api().buyCart(cartIds, addressId, useGold, remark));
    }

    /**
     * Shared by both order paths. dismissLoading is called here only on failure, before the toast;
     * the success path hands the order straight to onPreOrderSuccess.
     */
    private void place(Observable<ServerResult<PreOrder>> request) {
        addDisposable(request.compose(server.<PreOrder>applyScheduler())
                .subscribe(order -> view.onPreOrderSuccess(order), e -> {
                    view.dismissLoading();
                    view.showToast(e.getMessage());
                }));
    }
}
