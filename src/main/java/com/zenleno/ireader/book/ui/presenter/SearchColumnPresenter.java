/*
 * Searches columns and column articles by keyword through BookServer, 20 results per page; every
 * failure sends the message to onError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.SearchColumnContract;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchColumnPresenter extends BasePresenter<SearchColumnContract.View> {
    private final BookServer server = new BookServer();

    public SearchColumnPresenter(SearchColumnContract.View view) {
        super(view);
    }

    /** The columns tab's header: the first page of matching columns, the keyword as its title. */
    public void searchColumn(String keyword, int page) {
        // Only the page's data list reaches the header, paired with the keyword; the rest of the
        // PageResult is dropped.
        addDisposable(server.api().searchColumn("column", keyword, page, 20)
                .compose(server.<PageResult<Column>>applyScheduler())
                .subscribe(data -> view.showColumnHeader(keyword, data.getData()), e -> view.onError(e.getMessage())));
    }

    /** A keyword's columns page by page (SearchColumnActivity). */
    public void loadColumns(String keyword, int page) {
        // Same request as searchColumn, but the whole PageResult goes to showColumns.
        addDisposable(server.api().searchColumn("column", keyword, page, 20)
                .compose(server.<PageResult<Column>>applyScheduler())
                .subscribe(view::showColumns, e -> view.onError(e.getMessage())));
    }

    public void searchColumnPage(String keyword, int page) {
        // Articles are a separate search: type "column_article" on searchColumnPage, not "column".
        addDisposable(server.api().searchColumnPage("column_article", keyword, page, 20)
                .compose(server.<PageResult<ColumnPage>>applyScheduler())
                .subscribe(view::showColumnPages, e -> view.onError(e.getMessage())));
    }
}
