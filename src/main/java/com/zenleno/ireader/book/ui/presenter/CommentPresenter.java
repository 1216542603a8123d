/*
 * Novel and audiobook comments share the same view callbacks: onCommentsLoaded for pages and
 * onThumbResult for likes. Page failures go through failed, which shows the message and then
 * onLoadFailed, while posting and liking failures only show the message. The novel list request is
 * built as a query map, and the listen one passes its filters as arguments.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.contract.CommentContract;
import com.zenleno.ireader.listen.server.ListenServer;

import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

/**
 * A book's comments (BookApi) or an audiobook's posts (ListenApi): the pages, posting, liking.
 */
public class CommentPresenter extends BasePresenter<CommentContract.View> {
    private final BookServer server = new BookServer();
    private final ListenServer listenServer = new ListenServer();

    public CommentPresenter(CommentContract.View view) {
        super(view);
    }

    public void getNovelComments(int novelId, int page, String sortField, int isBest, int isAuthor) {
        Map<String, Object> query = new HashMap<>();
        query.put("novel_id", novelId);
        query.put("page", page);
        query.put("sort_field", sortField);
        // The filters are sent only when positive: isBest 1 with isAuthor 0 sends novel_id, page,
        // sort_field and isbest.
        if (isBest > 0) query.put("isbest", isBest);
        if (isAuthor > 0) query.put("is_author", isAuthor);
        addDisposable(server.api().getCommentsList(query).compose(server.applyScheduler())
                .subscribe(view::onCommentsLoaded, this::failed));
    }

    public void getListenComments(int listenId, int page, String sortField, int isBest, int isAuthor) {
        // Unlike the novel map, isBest and isAuthor are passed here whatever their value.
        addDisposable(listenServer.api().getPosts(listenId, 0, page, sortField, isBest, isAuthor)
                .compose(listenServer.applyScheduler())
                .subscribe(view::onCommentsLoaded, this::failed));
    }

    public void sendNovelComment(int novelId, int userId, String comment, String img) {
        // commentBook takes the image before the comment text, the reverse of this method's order.
        addDisposable(server.api().commentBook(novelId, userId, img, comment).compose(server.applyScheduler())
                .subscribe(view::onCommentSent, e -> view.showMessage(e.getMessage())));
    }

    public void sendListenComment(int listenId, String comment, String img, int isAuthor) {
        addDisposable(listenServer.api().addPost(listenId, comment, img, 0, isAuthor).compose(listenServer.applyScheduler())
                .subscribe(view::onListenCommentSent, e -> view.showMessage(e.getMessage())));
    }

    /** type 1 a comment; likeType 1 likes, 2 takes the like back. */
    public void thumbComment(int type, int id, int userId, int position, int likeType) {
        addDisposable(server.api().like(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(r -> view.onThumbResult(position, likeType == 1), e -> view.showMessage(e.getMessage())));
    }

    public void thumbListenComment(int postId, int position, int likeType) {
        addDisposable(listenServer.api().likePost(postId, likeType).compose(listenServer.applyScheduler())
                .subscribe(r -> view.onThumbResult(position, likeType == 1), e -> view.showMessage(e.getMessage())));
    }

    private void failed(Throwable e) {
        view.showMessage(e.getMessage());
        view.onLoadFailed();
    }
}
