/*
 * Handles the reply threads under a book comment and under an audiobook post. BookServer serves
 * book comments, likes and the book detail; ListenServer serves posts and post likes. Several
 * operations come in pairs that send the same request but report through different view callbacks,
 * one side using show… methods and showError, the other using on…Loaded methods and onError. The
 * book detail is converted into a NovelData by novelData before the view sees it.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.contract.ReplyContract;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.ireader.user.server.entity.NovelData;
import com.zenleno.libservice.manager.UserManager;

import mvp.BasePresenter;

/**
 * The replies under a book comment or an audiobook post (ReplyListActivity, ReplyActivity):
 * their pages, replying, liking, and the book shown above them.
 */
public class ReplyListPresenter extends BasePresenter<ReplyContract.ReplyContractView> {
    private final BookServer server = new BookServer();
    /**
     * Audiobook posts go through this second server; each request is composed with the
     * applyScheduler of the server that made it.
     */
    private final ListenServer listenServer = new ListenServer();

    public ReplyListPresenter(ReplyContract.ReplyContractView view) {
        super(view);
    }

    /** The first-level replies under a comment (replyId 0), or those under one reply. */
    public void getReplies(int replyId, int commentId, int page) {
        // Argument order changes here: the method takes replyId first, while the API takes
        // commentId first.
        addDisposable(server.api().getReplies(commentId, replyId, page).compose(server.applyScheduler())
                .subscribe(view::showReplies, e -> view.showError(e.getMessage())));
    }

    public void loadReplies(int replyId, int commentId, int page) {
        // Same request as getReplies; only the success and error callbacks differ.
        addDisposable(server.api().getReplies(commentId, replyId, page).compose(server.applyScheduler())
                .subscribe(view::onReplyPageLoaded, e -> view.onError(e.getMessage())));
    }

    public void getPostReplies(int listenId, int postId, int page) {
        // The fourth API argument is null and the last two are 0 on both post-page requests.
        addDisposable(listenServer.api().getPosts(listenId, postId, page, null, 0, 0).compose(listenServer.applyScheduler())
                .subscribe(view::showListenReplies, e -> view.showError(e.getMessage())));
    }

    public void loadListenReplies(int listenId, int postId, int page) {
        addDisposable(listenServer.api().getPosts(listenId, postId, page, null, 0, 0).compose(listenServer.applyScheduler())
                .subscribe(view::onListenReplyPageLoaded, e -> view.onError(e.getMessage())));
    }

    public void getNovelData(int novelId) {
        // A failure is reported as onNovelDataEmpty(null), with no error message.
        addDisposable(server.api().bookDetail(novelId, UserManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(d -> view.showNovelData(novelData(d)), e -> view.onNovelDataEmpty(null)));
    }

    public void loadNovelData(int novelId) {
        // Same request as getNovelData, but a failure goes to onError with the message.
        addDisposable(server.api().bookDetail(novelId, UserManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(d -> view.onNovelDataLoaded(novelData(d)), e -> view.onError(e.getMessage())));
    }

    /** The writer edits the comment (id) the replies are under. */
    public void replyComment(int novelId, int authorId, int commentId, String content, String img) {
        // The user id comes from UserManager and commentId is sent as given; the API takes the
        // image before the content.
        addDisposable(server.api().commentBook(novelId, UserManager.getInstance().getUserId(), commentId, img, content)
                .compose(server.applyScheduler())
                .subscribe(view::onCommentPosted, e -> view.showError(e.getMessage())));
    }

    /** A reply under the comment, answering the reply replyId (0: the comment). */
    public void sendReply(int commentId, int replyId, String content, String img, int atUserId) {
        // Content and img go to the API as given; the server's answer is passed straight to
        // onReplySent.
        addDisposable(server.api().replyComment(commentId, replyId, content, img).compose(server.applyScheduler())
                .subscribe(view::onReplySent, e -> view.showError(e.getMessage())));
    }

    public void sendNovelReply(int commentId, int replyId, String content, String img, int atUserId) {
        // Same request and success callback as sendReply; only failures go to onError instead of
        // showError.
        addDisposable(server.api().replyComment(commentId, replyId, content, img).compose(server.applyScheduler())
                .subscribe(view::onReplySent, e -> view.onError(e.getMessage())));
    }

    public void replyPost(int listenId, String content, String img, int replyPostId, int atUserId) {
        // replyPostId is passed through, and the last API argument is fixed at 0.
        addDisposable(listenServer.api().addPost(listenId, content, img, replyPostId, 0).compose(listenServer.applyScheduler())
                .subscribe(view::onCommentSent, e -> view.showError(e.getMessage())));
    }

    public void sendPostReply(int listenId, String content, String img, int replyPostId, int atUserId) {
        // Alias of replyPost with the same arguments.
        replyPost(listenId, content, img, replyPostId, atUserId);
    }

    /** type 1 the comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void likeComment(int type, int id, int userId, int position, int likeType) {
        // position is passed back unchanged and the flag is likeType == 1, so likeType 2 gives
        // false.
        addDisposable(server.api().like(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(r -> view.onLikeChanged(position, likeType == 1), e -> view.showError(e.getMessage())));
    }

    public void likeReply(int type, int id, int userId, int position, int likeType) {
        // Alias of likeComment.
        likeComment(type, id, userId, position, likeType);
    }

    public void likePost(int postId, int position, int likeType) {
        // Post likes take no user id; the view callback is the same onLikeChanged used for
        // comments.
        addDisposable(listenServer.api().likePost(postId, likeType).compose(listenServer.applyScheduler())
                .subscribe(r -> view.onLikeChanged(position, likeType == 1), e -> view.showError(e.getMessage())));
    }

    /**
     * Copies nine fields of the detail into a new NovelData, one setter each; d must not be null.
     */
    static NovelData novelData(BookDetail d) {
        NovelData data = new NovelData();
        data.setNovelId(d.getNovel_id());
        data.setNovelName(d.getNovel_name());
        data.setNovelCover(d.getNovel_cover());
        data.setNovelAuthor(d.getNovel_author());
        data.setAuthorId(d.getAuthor_id());
        data.setChapter_name(d.getChapter_name());
        data.setNovelProcess(d.getProcess());
        data.setNovelWordnumber(d.getNovel_wordnumber());
        data.setNovelCreatetime(d.getNovel_createtime());
        return data;
    }
}
