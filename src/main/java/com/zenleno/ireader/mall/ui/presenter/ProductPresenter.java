/*
 * Product page actions: load a product's detail, collect or uncollect it, and add a sku to the
 * cart. Each is one server request whose result goes to the view, or whose failure becomes a
 * toast.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.ProductDetail;
import com.zenleno.ireader.mall.ui.contract.ProductContract;

import mvp.BasePresenter;

public class ProductPresenter extends BasePresenter<ProductContract.View> {
    private final MallServer server = new MallServer();

    public ProductPresenter(ProductContract.View view) {
        super(view);
    }

    public void getProduct(int productId) {
        addDisposable(server.api().getProductsDetail(productId)
                .compose(server.<ProductDetail>applyScheduler())
                .subscribe(detail -> view.showProduct(detail), e -> view.showToast(e.getMessage())));
    }

    /** status 1 collects, 2 takes the collection back. */
    public void collect(int productId, boolean collect) {
        // true maps to 1 and false to 2. onCollect receives the same flag it was called with, not
        // anything from the reply.
        addDisposable(server.api().collect(productId, collect ? 1 : 2)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCollect(collect), e -> view.showToast(e.getMessage())));
    }

    /**
     * The server's string reply is ignored; onAddCart only signals success.
     */
    public void addCart(int productId, int skuId, int num) {
        addDisposable(server.api().addCart(productId, skuId, num)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onAddCart(), e -> view.showToast(e.getMessage())));
    }
}
