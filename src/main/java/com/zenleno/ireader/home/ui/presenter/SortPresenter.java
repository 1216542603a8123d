/*
 * Loads a channel's sorts and the books recommended for one sort. loadBooks reads the sort from
 * the type field, so setType must run before loadBooks; otherwise the field's default of 0 is
 * sent. Both loads call onLoadFinished after either a result or an error.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.SortBean;
import com.zenleno.ireader.home.ui.contract.SortContract;

import java.util.List;

import mvp.BasePresenter;

public class SortPresenter extends BasePresenter<SortContract.SortView> {
    private final HomeServer server = new HomeServer();
    /**
     * Only setType writes this field, and loadBooks reads it when building its request, so each
     * request uses the value current at that moment.
     */
    private int type;

    public SortPresenter(SortContract.SortView view) {
        super(view);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The channel's sorts (novelSex 1 boys, 2 girls; with their pictures when image is 1). */
    public void loadSorts(int novelSex, int image) {
        addDisposable(server.api().getSort(novelSex, image)
                .compose(server.<List<SortBean>>applyScheduler())
                .subscribe(list -> {
                    // The second argument to onSortsLoaded is always 0 here.
                    view.onSortsLoaded(list, 0);
                    view.onLoadFinished();
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onLoadFinished();
                }));
    }

    /** The books recommended in the sort set by setType, in the server's order. */
    public void loadBooks() {
        addDisposable(server.api().getSortList(type)
                .compose(server.<List<BookPoster>>applyScheduler())
                .subscribe(list -> {
                    view.onBooksLoaded(list);
                    view.onLoadFinished();
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onLoadFinished();
                }));
    }
}
