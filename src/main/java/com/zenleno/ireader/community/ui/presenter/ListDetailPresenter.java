package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.contract.ListDetailContract;
import com.zenleno.ireader.home.server.entity.base.BookListPageResult;

import mvp.BasePresenter;

/**
 * A book list's detail: loads its books and stars or unstars it.
 */
public class ListDetailPresenter extends BasePresenter<ListDetailContract.IListDetailView> {
    private final CommunityServer server = new CommunityServer();

    public ListDetailPresenter(ListDetailContract.IListDetailView view) {
        super(view);
    }

    public void loadBooks(int id, int page) {
        addDisposable(server.api().getListDetail(id, page)
                .compose(server.<BookListPageResult<ListItem>>applyScheduler())
                .subscribe(r -> view.showBooks(r), e -> { view.showMessage(e.getMessage()); view.showError(); }));
    }

    /** Stars the list when it is not starred, else takes the star back. */
    public void star(int id, boolean starred) {
        addDisposable((starred ? server.api().cancelStar(id) : server.api().listStar(id))
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.showStar(!starred), e -> view.showMessage(e.getMessage())));
    }
}
