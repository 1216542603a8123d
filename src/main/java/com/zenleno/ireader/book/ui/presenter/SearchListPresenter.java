/*
 * Searches book lists: searchList requests type "booklist" for the keyword with 20 results per
 * page, passing the PageResult to showLists and any failure's message to onError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.SearchListContract;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchListPresenter extends BasePresenter<SearchListContract.View> {
    private final BookServer server = new BookServer();

    public SearchListPresenter(SearchListContract.View view) {
        super(view);
    }

    public void searchList(String keyword, int page) {
        addDisposable(server.api().searchList("booklist", keyword, page, 20)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .subscribe(view::showLists, e -> view.onError(e.getMessage())));
    }
}
