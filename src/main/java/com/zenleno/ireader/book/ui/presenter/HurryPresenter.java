/*
 * Loads pages of Hurry entries for a book (BookServer) or an audiobook (ListenServer); both public
 * methods hand their request to load, which sends the result to HurryContract.View and registers
 * it with addDisposable.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.book.ui.contract.HurryContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class HurryPresenter extends BasePresenter<HurryContract.View> {
    private final BookServer server = new BookServer();
    private final ListenServer listenServer = new ListenServer();

    public HurryPresenter(HurryContract.View view) {
        super(view);
    }

    public void loadNovelHurry(int novelId, int page) {
        load(server.api().getHurry(novelId, page), page);
    }

    public void loadListenHurry(int listenId, int page) {
        load(listenServer.api().getListenHurry(listenId, page), page);
    }

    /** An empty first page shows the empty state; errors go to the view with the server's message. */
    private void load(Observable<ServerResult<PageResult<Hurry>>> list, int page) {
        addDisposable(list.compose(server.<PageResult<Hurry>>applyScheduler())
                .subscribe(data -> {
                    // Only page 1 can trigger onEmpty: an empty page 3 still reaches
                    // onHurryListLoaded, and the view decides what that means.
                    if (page == 1 && (data.getData() == null || data.getData().isEmpty())) {
                        view.onEmpty();
                    } else {
                        view.onHurryListLoaded(data);
                    }
                }, throwable -> {
                    // The message is shown first, then the view switches to its error state.
                    view.showMessage(throwable.getMessage());
                    view.onLoadError();
                }));
    }
}
