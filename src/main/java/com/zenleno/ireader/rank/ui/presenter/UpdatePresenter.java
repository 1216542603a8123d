package com.zenleno.ireader.rank.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.ui.contract.UpdateContract;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class UpdatePresenter extends BasePresenter<UpdateContract.View> {
    private final HomeServer server = new HomeServer();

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

    private void load(Observable<ServerResult<PageResult<BookPoster>>> request) {
        addDisposable(request.compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(view::showBooks, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showFailed();
                }));
    }
}
