package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.ProductDetail;

/**
 * A product's page: its detail, collecting it, adding a sku to the cart.
 */
public interface ProductContract {
    interface View extends mvp.IView {
        void showProduct(ProductDetail detail);

        void onCollect(boolean collected);

        void onAddCart();

        void showToast(String text);
    }
}
