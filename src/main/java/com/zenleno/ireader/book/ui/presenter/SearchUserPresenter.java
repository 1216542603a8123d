/*
 * Searches users by keyword one page at a time. The request asks for type "user" with 20 results a
 * page, goes through the server's applyScheduler transform and is registered with addDisposable. A
 * PageResult goes to showResult, and a failure's message goes to showError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.SearchUser;
import com.zenleno.ireader.book.ui.contract.SearchUserContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchUserPresenter extends BasePresenter<SearchUserContract.View> {
    private final BookServer server = new BookServer();

    public SearchUserPresenter(SearchUserContract.View view) {
        super(view);
    }

    public void search(String keyword, int page) {
        addDisposable(server.api().searchUser("user", keyword, page, 20)
                .compose(server.<PageResult<SearchUser>>applyScheduler())
                .subscribe(view::showResult, e -> view.showError(e.getMessage())));
    }
}
