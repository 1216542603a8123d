/*
 * Loads the user's orders for customer service through MallServer. It reports an empty first page,
 * a page of orders, or an error message to the view. It sends no status key, so all orders are
 * returned.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.ui.contract.CustomerServiceContract;

import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.CustomerServiceView> {
    private final MallServer server = new MallServer();

    public CustomerServicePresenter(CustomerServiceContract.CustomerServiceView view) {
        super(view);
    }

    /**
     * The size comes first and the page second, so callers must pass them in that order.
     */
    public void getOrderList(int pageSize, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        addDisposable(server.api().getOrders(params)
                .compose(server.<PageResult<MyOrder>>applyScheduler())
                .subscribe(result -> {
                    // Only page 1 with null or empty data calls onEmpty. An empty later page goes
                    // to onOrderList.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.onEmpty();
                    } else {
                        view.onOrderList(result);
                    }
                }, e -> view.onError(e.getMessage())));
    }
}
