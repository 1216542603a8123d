/*
 * Callbacks for product search: a message to show, an empty result, or a page of matching
 * products.
 */
package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.entity.Product;

/**
 * The mall's product search.
 */
public interface MallSearchContract {
    interface ContractView extends mvp.IView {
        void showMessage(String tips);

        void showEmpty();

        void showProducts(PageResult<Product> products);
    }
}
