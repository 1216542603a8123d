/*
 * Loads the book lists the current user starred, a page per call, and takes a star back by list
 * id. Load failures go to showMessage and then showError, while unstar failures go only to
 * showMessage.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.contract.ListStarContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * The book lists the user starred; a star can be taken back.
 */
public class ListStarPresenter extends BasePresenter<ListStarContract.IListStarView> {
    private final CommunityServer server = new CommunityServer();

    public ListStarPresenter(ListStarContract.IListStarView view) {
        super(view);
    }

    public void loadLists(int page) {
        addDisposable(server.api().starList(page)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .subscribe(r -> view.showBookLists(r), e -> { view.showMessage(e.getMessage()); view.showError(); }));
    }

    public void cancelStar(int id, int position) {
        // On success only the row at position is removed and the list is not reloaded, so position
        // must still match the row of that id.
        addDisposable(server.api().cancelStar(id)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.removeItem(position), e -> view.showMessage(e.getMessage())));
    }
}
