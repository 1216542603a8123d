package com.zenleno.ireader.author.ui.presenter;

import com.zenleno.ireader.author.server.AuthorServer;
import com.zenleno.ireader.author.server.entity.WriterInfo;
import com.zenleno.ireader.author.ui.contract.WriterContract;

import mvp.BasePresenter;

public class WriterPresenter extends BasePresenter<WriterContract.WriterView> {
    private final AuthorServer server = new AuthorServer();

    public WriterPresenter(WriterContract.WriterView view) {
        super(view);
    }

    public void penName(int userId, String penName) {
        addDisposable(server.api().penName(userId, penName)
                .compose(server.<WriterInfo>applyScheduler())
                .subscribe(info -> view.onPenNameSuccess(info.getAuthor_id()), throwable -> view.showMessage(throwable.getMessage())));
    }
}
