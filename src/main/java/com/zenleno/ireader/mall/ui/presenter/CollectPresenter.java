/*
 * Loads collected products one page at a time, at a fixed size of 10, through MallServer. It turns
 * the response into the view's empty, list or error callbacks, and it tracks no page itself.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.contract.CollectContract;

import mvp.BasePresenter;

public class CollectPresenter extends BasePresenter<CollectContract.CollectView> {
    private static final int PAGE_SIZE = 10;
    private final MallServer server = new MallServer();

    public CollectPresenter(CollectContract.CollectView view) {
        super(view);
    }

    public void getCollectList(int page) {
        addDisposable(server.api().getCollect(page, PAGE_SIZE)
                .compose(server.<PageResult<Product>>applyScheduler())
                .subscribe(result -> {
                    // Only an empty first page counts as empty. An empty later page still goes to
                    // onCollectList, so the view can end paging. For example, an empty page 3
                    // calls onCollectList.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.onEmpty();
                    } else {
                        view.onCollectList(result);
                    }
                }, e -> view.onError(e.getMessage())));
    }
}
