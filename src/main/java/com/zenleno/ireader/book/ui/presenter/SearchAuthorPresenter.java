/*
 * Searches authors by keyword one page at a time: searchAuthor asks the API for type "author" with
 * 20 results per page and hands the PageResult to showAuthors, or the error message to onError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.SearchAuthor;
import com.zenleno.ireader.book.ui.contract.SearchAuthorContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchAuthorPresenter extends BasePresenter<SearchAuthorContract.View> {
    private final BookServer server = new BookServer();

    public SearchAuthorPresenter(SearchAuthorContract.View view) {
        super(view);
    }

    public void searchAuthor(String keyword, int page) {
        addDisposable(server.api().searchAuthor("author", keyword, page, 20)
                .compose(server.<PageResult<SearchAuthor>>applyScheduler())
                .subscribe(view::showAuthors, e -> view.onError(e.getMessage())));
    }
}
