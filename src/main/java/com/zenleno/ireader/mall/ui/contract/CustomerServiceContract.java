package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.entity.MyOrder;

/**
 * Customer service: the user's orders, to pick the one to ask about.
 */
public interface CustomerServiceContract {
    interface CustomerServiceView extends mvp.IView {
        void onError(String msg);

        void onEmpty();

        void onOrderList(PageResult<MyOrder> results);
    }
}
