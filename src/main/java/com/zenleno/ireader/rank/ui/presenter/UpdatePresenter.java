package com.zenleno.ireader.rank.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.ui.contract.UpdateContract;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class UpdatePresenter extends BasePresenter<UpdateContract.View> {
    private static final int PAGE_SIZE = 20;
    private final HomeServer server = new HomeServer();
    private final BookServer bookServer = new BookServer();

    public UpdatePresenter(UpdateContract.View view) {
        super(view);
    }

    /** The books with new VIP chapters of the list type, a page. */
    public void loadUpdate(int type, int page) {
        load(server.api().getUpdate(type, page));
    }

    /** The channel's lately updated books (novelSex 1 boys, 2 girls), a page. */
    public void loadLatest(int novelSex, int page) {
        load(server.api().getLatest(novelSex, page));
    }

    /** The channel's finished books (novelSex 1 boys, 2 girls), all types, in the server's order, a page. */
    public void loadFinished(int novelSex, int page) {
        load(bookServer.api().getFinishNovel(page, PAGE_SIZE, novelSex, 0, null));
    }

    /** The channel's hot search list (novelSex 1 boys, 2 girls), a page. */
    public void loadHot(int novelSex, int page) {
        load(bookServer.api().getHotRank(novelSex, page, PAGE_SIZE));
    }

    private void load(Observable<ServerResult<PageResult<BookPoster>>> request) {
        addDisposable(request.compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(view::showBooks, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showFailed();
                }));
    }
}
