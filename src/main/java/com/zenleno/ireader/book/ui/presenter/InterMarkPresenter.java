/*
 * Fetches the mark on one paragraph: getInterMark sends the novel, chapter and segment ids through
 * BookServer's API, passes the answer to view.showInterMark, and turns any failure into a toast of
 * the error's message.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.InterMarkContract;

import mvp.BasePresenter;

/**
 * Loads the author's word on a paragraph (BookApi chipInDetail) for the view.
 */
public class InterMarkPresenter extends BasePresenter<InterMarkContract.InterMarkView> {
    private final BookServer server = new BookServer();

    public InterMarkPresenter(InterMarkContract.InterMarkView view) {
        super(view);
    }

    public void getInterMark(int novelId, int chapterId, int segmentId) {
        addDisposable(server.api().getInterMark(novelId, chapterId, segmentId).compose(server.applyScheduler())
                .subscribe(view::showInterMark, e -> view.showToast(e.getMessage())));
    }
}
