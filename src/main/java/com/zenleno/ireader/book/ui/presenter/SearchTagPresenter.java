/*
 * Searches threads by keyword: search asks searchBlog for type "thread", 20 per page, and hands
 * the PageResult of Blog entries to showResult, or the error message to showError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.SearchTagContract;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchTagPresenter extends BasePresenter<SearchTagContract.View> {
    private final BookServer server = new BookServer();

    public SearchTagPresenter(SearchTagContract.View view) {
        super(view);
    }

    public void search(String keyword, int page) {
        addDisposable(server.api().searchBlog("thread", keyword, page, 20)
                .compose(server.<PageResult<Blog>>applyScheduler())
                .subscribe(view::showResult, e -> view.showError(e.getMessage())));
    }
}
