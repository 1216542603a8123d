/*
 * Chooses one of three ListenApi list endpoints by the type code and runs it through
 * ListenServer's scheduler. The resulting page goes to the view; any failure calls showError. Each
 * request is passed to addDisposable.
 */
package com.zenleno.ireader.listen.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.ireader.listen.server.entity.ListenItemBean;
import com.zenleno.ireader.listen.ui.activity.ListenListActivity;
import com.zenleno.ireader.listen.ui.contract.ListenListContract;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class ListenListPresenter extends BasePresenter<ListenListContract.ListenListView> {
    private final ListenServer server = new ListenServer();

    public ListenListPresenter(ListenListContract.ListenListView view) {
        super(view);
    }

    /** The list of this type (ListenListActivity.LAST_UPDATE, BEST_LIST or HOT_LIST) at this page. */
    public void loadListenList(int type, int page) {
        Observable<ServerResult<PageResult<ListenItemBean>>> list;
        // Any type other than BEST_LIST or HOT_LIST falls through to the latest-updated list, so
        // an unknown code still loads a list.
        if (type == ListenListActivity.Companion.getBEST_LIST()) {
            list = server.api().bestListenList(page);
        } else if (type == ListenListActivity.Companion.getHOT_LIST()) {
            list = server.api().hotListenList(page);
        } else {
            list = server.api().lastUpdateListenList(page);
        }
        // The error's message is dropped; the view only learns that the page failed.
        addDisposable(list.compose(server.<PageResult<ListenItemBean>>applyScheduler())
                .subscribe(result -> view.showListenList(result), throwable -> view.showError()));
    }
}
