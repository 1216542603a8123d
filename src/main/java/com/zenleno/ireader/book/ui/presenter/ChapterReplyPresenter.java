/*
 * Each method starts one request through BookServer or ListenServer, registers it with
 * addDisposable, and sends success to its own view callback. Every failure goes to onError with
 * the throwable's message. Like results carry the adapter position back with the new liked state,
 * and getNovelData converts the chapter info through ReplyListPresenter.novelData before showing
 * it.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.book.ui.contract.ChapterReplyContract;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.ireader.listen.server.entity.Post;

import mvp.BasePresenter;

/**
 * The replies under a chapter comment (BookApi) or under an episode's post (ListenApi): their
 * pages, replying, liking, and the book the chapter belongs to.
 */
public class ChapterReplyPresenter extends BasePresenter<ChapterReplyContract.View> {
    private final BookServer server = new BookServer();
    private final ListenServer listenServer = new ListenServer();

    public ChapterReplyPresenter(ChapterReplyContract.View view) {
        super(view);
    }

    public void getChapterReplies(int novelId, int userId, int commentId, int page) {
        // The API takes commentId before userId, the reverse of this method's parameter order.
        addDisposable(server.api().getChapterReplyList(novelId, commentId, userId, page)
                .compose(server.<PageChapterReplyResult<ChapterReply>>applyScheduler())
                .subscribe(view::showChapterReplies, e -> view.onError(e.getMessage())));
    }

    public void getListenReplies(int listenId, int episodeId, int postId, int page) {
        // ListenApi takes page before postId, the reverse of this method's order.
        addDisposable(listenServer.api().getEpisodePosts(listenId, episodeId, page, postId)
                .compose(listenServer.<PageListenChapterReplyResult<Post<String>>>applyScheduler())
                .subscribe(view::showListenReplies, e -> view.onError(e.getMessage())));
    }

    /** A reply under the comment, answering the reply replyId (0: the comment itself). */
    public void replyChapterComment(int commentId, int replyId, String content, String img, int id) {
        addDisposable(server.api().addchapterreply(commentId, replyId, content, img, id)
                .compose(server.<ChapterReply>applyScheduler())
                .subscribe(view::onChapterReplySuccess, e -> view.onError(e.getMessage())));
    }

    public void replyListenPost(int listenId, int episodeId, String content, int replyPostId) {
        addDisposable(listenServer.api().addEpisodePost(listenId, episodeId, content, replyPostId, null)
                .compose(listenServer.<Post<String>>applyScheduler())
                .subscribe(view::onListenReplySuccess, e -> view.onError(e.getMessage())));
    }

    /** type 1 the comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void likeChapterComment(int type, int id, int userId, int position, int likeType) {
        addDisposable(server.api().chapterLike(type, id, userId, likeType)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLikeResult(position, likeType == 1), e -> view.onError(e.getMessage())));
    }

    public void likeListenPost(int position, int postId, int likeType) {
        addDisposable(listenServer.api().likeEpisodePost(postId, likeType)
                .compose(listenServer.<String>applyScheduler())
                .subscribe(r -> view.onLikeResult(position, likeType == 1), e -> view.onError(e.getMessage())));
    }

    public void getNovelData(int chapterId, int segmentId) {
        // The chapter info arrives as a BookDetail and is converted before reaching the view.
        addDisposable(server.api().getChapterInfo(chapterId, segmentId)
                .compose(server.<BookDetail>applyScheduler())
                .subscribe(d -> view.showNovelData(ReplyListPresenter.novelData(d)), e -> view.onError(e.getMessage())));
    }
}
