/*
 * Searches books by keyword for two parts of one screen, a tag-based header and the paged book
 * results, both from BookServer, with failures sent to onError.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.SearchNovelContract;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

public class SearchNovelPresenter extends BasePresenter<SearchNovelContract.View> {
    private final BookServer server = new BookServer();

    public SearchNovelPresenter(SearchNovelContract.View view) {
        super(view);
    }

    /** The header: the first books tagged with the keyword, the keyword as its title. */
    public void loadHeader(String keyword) {
        // The header always asks for page 1 with 8 books of type "novel_tag", whatever page the
        // results are on.
        addDisposable(server.api().searchTag("novel_tag", keyword, 1, 8)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(data -> view.showNovelHeader(keyword, data.getData()), e -> view.onError(e.getMessage())));
    }

    public void searchNovel(String keyword, int page) {
        // Results come from searchNovel with type "novel" and 20 per page.
        addDisposable(server.api().searchNovel("novel", keyword, page, 20)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(view::showNovels, e -> view.onError(e.getMessage())));
    }
}
