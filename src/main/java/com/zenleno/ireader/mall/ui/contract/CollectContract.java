/*
 * Callbacks for a screen of collected products: a failure message, an empty first page, or a page
 * of results.
 */
package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.entity.Product;

/**
 * The products the user collected.
 */
public interface CollectContract {
    interface CollectView extends mvp.IView {
        void onError(String msg);

        void onEmpty();

        void onCollectList(PageResult<Product> results);
    }
}
