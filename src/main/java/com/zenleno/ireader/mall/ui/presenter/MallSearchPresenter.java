/*
 * Runs a paged product search and routes each answer to the search view. An empty first page shows
 * the empty state and a not-found message. Any other page goes to showProducts. A failure shows
 * the error's message. The request is handed to addDisposable like every call in these presenters.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.contract.MallSearchContract;

import mvp.BasePresenter;

public class MallSearchPresenter extends BasePresenter<MallSearchContract.ContractView> {
    /**
     * The number of items asked for on each request.
     */
    private static final int PAGE_SIZE = 10;
    private final MallServer server = new MallServer();

    public MallSearchPresenter(MallSearchContract.ContractView view) {
        super(view);
    }

    /** The products whose name has the keyword, a page at a time (the search sends no sort or filter). */
    public void searchProducts(String keyword, String sort, String filter, int page) {
        addDisposable(server.api().searchProduct(keyword, page, PAGE_SIZE)
                .compose(server.<PageResult<Product>>applyScheduler())
                .subscribe(result -> {
                    // Only page 1 is treated as "nothing found". An empty later page (say page 3)
                    // still goes to showProducts like any other result.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.showEmpty();
                        view.showMessage("没有找到相关商品");
                    } else {
                        view.showProducts(result);
                    }
                }, e -> view.showMessage(e.getMessage())));
    }
}
