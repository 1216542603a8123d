/*
 * Loads the user's delivery addresses and deletes one through MallServer. Every request goes
 * through addDisposable. Errors surface as toasts with the throwable's message.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.ui.contract.MallAddressContract;

import mvp.BasePresenter;

public class MallAddressPresenter extends BasePresenter<MallAddressContract.View> {
    private final MallServer server = new MallServer();

    public MallAddressPresenter(MallAddressContract.View view) {
        super(view);
    }

    public void getAddresses() {
        addDisposable(server.api().addresses()
                .compose(server.<PageResult<Address>>applyScheduler())
                .subscribe(result -> view.showAddresses(result.getData()), e -> view.showToast(e.getMessage())));
    }

    /** The address deleted, then the list again. */
    public void delete(int addressId) {
        addDisposable(server.api().deleteAddresses(addressId)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> getAddresses(), e -> view.showToast(e.getMessage())));
    }
}
