/*
 * Serves the book filter screen through FilterView2: getFilter loads the channel's filter options,
 * and getBookList loads pages of matching books built from a FilterRequest.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.server.request.FilterRequest;
import com.zenleno.ireader.home.ui.contract.FilterContract;

import mvp.BasePresenter;

public class FilterPresenter extends BasePresenter<FilterContract.FilterView2> {
    private final HomeServer server = new HomeServer();

    public FilterPresenter(FilterContract.FilterView2 view) {
        super(view);
    }

    /** The channel's types and their sub-types (novel_sex 1 boys, 2 girls). */
    public void getFilter(int sex) {
        // A failed filter load only shows a toast; the view gets no filter call.
        addDisposable(server.api().getTags(sex)
                .compose(server.<Filter>applyScheduler())
                .subscribe(view::showFilter, throwable -> view.showToast(throwable.getMessage())));
    }

    /** A page of the books the filter matches; the first page empty shows the empty state. */
    public void getBookList(FilterRequest request, int page) {
        addDisposable(server.api().filterNovel(request.toParams(page))
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(result -> {
                    // Only the first page can show the empty state. An empty later page still goes
                    // to showBookList.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        view.showEmptyState();
                    } else {
                        view.showBookList(result);
                    }
                }, throwable -> {
                    // A failure on any page both shows the message and reports the load error.
                    view.showToast(throwable.getMessage());
                    view.showLoadError();
                }));
    }
}
