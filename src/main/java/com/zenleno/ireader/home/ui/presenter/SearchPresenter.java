/*
 * Runs a keyword search of a given type, one page per call, and sends the view either the results,
 * an empty state or an error.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.SearchContract;

import mvp.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchContract.View> {
    private final HomeServer server = new HomeServer();

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    /**
     * The first page with no records shows the empty state; a failure shows the server's message.
     */
    public void search(String keyword, int type, int page) {
        addDisposable(server.api().getSearch(keyword, type, page)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(result -> {
                    // Only page 1 switches to the empty state; an empty later page, for example
                    // page 3 with no records, still goes to showSearchResult carrying its empty
                    // data.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.showEmpty();
                    } else {
                        view.showSearchResult(result);
                    }
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onLoadError();
                }));
    }
}
