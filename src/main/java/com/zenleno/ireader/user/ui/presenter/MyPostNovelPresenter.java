/*
 * Pages the books or audiobooks the user has posted on into the MyPostContract view, with isListen
 * picking the endpoint.
 */
package com.zenleno.ireader.user.ui.presenter;

import app.model.MyPostNovelBean;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.post.mvp.contract.MyPostContract;
import com.zenleno.ireader.user.server.UserServer;

import mvp.BasePresenter;

public class MyPostNovelPresenter extends BasePresenter<MyPostContract.MyPostContractView> {
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();

    public MyPostNovelPresenter(MyPostContract.MyPostContractView view) {
        super(view);
    }

    /** The audiobooks (isListen) or the books the user has posts on. */
    public void loadPostNovels(int page, boolean isListen) {
        // Both lists use a page size of 20. There is no separate error callback: a failed load is
        // toasted and then ends in showEmptyState.
        addDisposable((isListen ? server.api().listenPostDirectory(page, PAGE_SIZE) : server.api().novelPostDirectory(page, PAGE_SIZE))
                .compose(server.<PageResult<MyPostNovelBean>>applyScheduler())
                .subscribe(view::onPageLoaded, e -> {
                    ToastUtils.showShort(e.getMessage());
                    view.showEmptyState();
                }));
    }
}
