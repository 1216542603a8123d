/*
 * Loads the cart and changes line counts through MallServer, and passes the results to
 * CartContract.View. Each request is registered through addDisposable. Any failure reaches the
 * view only as a toast carrying the throwable's message.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.ireader.mall.ui.contract.CartContract;

import java.util.List;

import mvp.BasePresenter;

public class CartPresenter extends BasePresenter<CartContract.View> {
    private final MallServer server = new MallServer();

    public CartPresenter(CartContract.View view) {
        super(view);
    }

    public void getCarts() {
        addDisposable(server.api().getCarts()
                .compose(server.<List<Cart>>applyScheduler())
                .subscribe(carts -> view.showCarts(carts), e -> view.showToast(e.getMessage())));
    }

    /** The line's new count on the server, then the cart again. */
    public void updateCart(int cartId, int num) {
        addDisposable(server.api().updateCart(cartId, num)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> getCarts(), e -> view.showToast(e.getMessage())));
    }
}
