/*
 * Each of the four methods makes one BookServer request, composes it with applyScheduler for the
 * expected result type, registers the subscription through addDisposable and hands the result to
 * one view method. Every failure ends in showError with the exception's message, so the view needs
 * no separate error path for each request. The calls are independent of one another, and the
 * presenter keeps no state besides its server.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.book.ui.contract.SegmentReplyContract;
import com.zenleno.ireader.home.server.entity.base.PageSegmentResult;

import mvp.BasePresenter;

/**
 * The replies under a paragraph comment (BookApi): their pages, replying, liking, and the book
 * the paragraph belongs to.
 */
public class SegmentReplyPresenter extends BasePresenter<SegmentReplyContract.View> {
    private final BookServer server = new BookServer();

    public SegmentReplyPresenter(SegmentReplyContract.View view) {
        super(view);
    }

    public void getSegmentReplies(int novelId, int userId, int commentId, int page) {
        // The API takes the comment id before the user id, the reverse of this method's parameter
        // order.
        addDisposable(server.api().getSegReply(novelId, commentId, userId, page)
                .compose(server.<PageSegmentResult<SegmentReply>>applyScheduler())
                .subscribe(view::showSegmentReplies, e -> view.showError(e.getMessage())));
    }

    /** A reply under the comment, answering the reply replyId (0: the comment itself). */
    public void sendReply(int commentId, int replyId, String content, String img, int id) {
        addDisposable(server.api().addsegmentreply(commentId, replyId, content, img, id)
                .compose(server.<SegmentReply>applyScheduler())
                .subscribe(view::addReply, e -> view.showError(e.getMessage())));
    }

    /** type 1 the comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void likeComment(int type, int id, int userId, int index, int likeType) {
        // The server's string answer is dropped. On success the view gets the row index and
        // whether the row is now liked, which is true only for likeType 1.
        addDisposable(server.api().segLike(type, id, userId, likeType)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.updateLikeState(index, likeType == 1), e -> view.showError(e.getMessage())));
    }

    public void getNovelData(int chapterId, int segmentId) {
        addDisposable(server.api().getChapterInfo(chapterId, segmentId)
                .compose(server.<BookDetail>applyScheduler())
                .subscribe(d -> view.showNovelData(ReplyListPresenter.novelData(d)), e -> view.showError(e.getMessage())));
    }
}
