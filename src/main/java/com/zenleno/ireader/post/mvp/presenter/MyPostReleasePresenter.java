/*
 * Loads the user's posts a page of twenty at a time through UserServer's userReleaseList. It
 * passes each page to onLoadSuccess, empty pages included, and registers the request with
 * addDisposable.
 */
package com.zenleno.ireader.post.mvp.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.post.mvp.contract.MyPostContract;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.ReleaseListBean;

import mvp.BasePresenter;

public class MyPostReleasePresenter extends BasePresenter<MyPostContract.View> {
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();

    public MyPostReleasePresenter(MyPostContract.View view) {
        super(view);
    }

    /** A page of the user's posts of type in module (moduleId: the book or audiobook, 0 all). */
    public void loadPage(int page, int moduleId, String module, String type) {
        addDisposable(server.api().userReleaseList(moduleId, module, type, page, PAGE_SIZE)
                .compose(server.<PageResult<ReleaseListBean>>applyScheduler())
                .subscribe(view::onLoadSuccess, throwable -> view.onLoadError()));
    }
}
