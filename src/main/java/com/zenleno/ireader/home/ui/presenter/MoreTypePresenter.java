/*
 * Loads the books of one type's section for a view and routes the answer three ways: a non-empty
 * list goes to showBooks, a null or empty list goes to showEmpty, and an error shows its message
 * followed by showFailed.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.contract.MoreTypeContract;

import java.util.List;

import mvp.BasePresenter;

public class MoreTypePresenter extends BasePresenter<MoreTypeContract.View> {
    private final HomeServer server = new HomeServer();

    public MoreTypePresenter(MoreTypeContract.View view) {
        super(view);
    }

    /**
     * A type's section (rank code, e.g. "rqlz") in the server's order; empty tags are left out of
     * the query.
     */
    public void loadTypeBooks(int typeId, String rank, String tags) {
        // A null or empty tags string is sent as null, so "" and null produce the same query.
        addDisposable(server.api().getTypeMore(typeId, rank, tags == null || tags.isEmpty() ? null : tags)
                .compose(server.<List<BookPoster>>applyScheduler())
                .subscribe(list -> {
                    if (list == null || list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showBooks(list);
                    }
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showFailed();
                }));
    }
}
