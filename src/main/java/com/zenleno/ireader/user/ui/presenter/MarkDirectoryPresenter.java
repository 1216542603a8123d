/*
 * Pages the user's bookmark directories for books and for audiobooks into
 * MarkDirectoryContract.View. The two public methods only pick the endpoint. load then applies the
 * scheduler, subscribes, and routes the page to onMarkDirectoryLoaded or any error to onError.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MarkDirectoryBean;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.ui.contract.MarkDirectoryContract;

import io.reactivex.Observable;
import mvp.BasePresenter;

import com.zenleno.libbase.server.entity.ServerResult;

public class MarkDirectoryPresenter extends BasePresenter<MarkDirectoryContract.View> {
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();

    public MarkDirectoryPresenter(MarkDirectoryContract.View view) {
        super(view);
    }

    public void getNovelMarks(int page) {
        load(server.api().getNovelMarkDirectory(page, PAGE_SIZE));
    }

    public void getListenMarks(int page) {
        load(server.api().getListenMarkDirectory(page, PAGE_SIZE));
    }

    /**
     * Both endpoints share this method, so they must return the same
     * ServerResult<PageResult<MarkDirectoryBean>> type. The error's message is dropped, and the
     * view only learns that loading failed.
     */
    private void load(Observable<ServerResult<PageResult<MarkDirectoryBean>>> call) {
        addDisposable(call.compose(server.<PageResult<MarkDirectoryBean>>applyScheduler())
                .subscribe(view::onMarkDirectoryLoaded, throwable -> view.onError()));
    }
}
