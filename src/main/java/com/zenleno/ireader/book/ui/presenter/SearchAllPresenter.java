/*
 * Loads the search page's starting index: one searchIndex request with no arguments, whose
 * SearchAllIndex answer goes to view.showSearchIndex and whose failure shows the error message.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.SearchAllIndex;
import com.zenleno.ireader.book.ui.contract.SearchAllContract;

import mvp.BasePresenter;

public class SearchAllPresenter extends BasePresenter<SearchAllContract.View> {
    private final BookServer server = new BookServer();

    public SearchAllPresenter(SearchAllContract.View view) {
        super(view);
    }

    public void loadSearchIndex() {
        addDisposable(server.api().searchIndex()
                .compose(server.<SearchAllIndex>applyScheduler())
                .subscribe(view::showSearchIndex, e -> view.showMessage(e.getMessage())));
    }
}
