package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.home.server.entity.base.PageListenReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageReplyResult;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;

import java.util.List;

import mvp.IView;

/**
 * The replies under a comment (ReplyListActivity) and under one reply (ReplyActivity), on a book
 * or an audiobook. Both screens share the presenter; each implements the answers it shows.
 */
public interface ReplyContract {
    interface ReplyContractView extends IView {
        /** A page of replies under a book comment, with the comment. */
        default void showReplies(PageReplyResult<NovelReply> result) {
        }

        /** A page of replies under an audiobook post, with the post and the audiobook. */
        default void showListenReplies(PageListenReplyResult<Post<List<String>>> result) {
        }

        /** A page of replies under one reply of a book comment, with that reply. */
        default void onReplyPageLoaded(PageReplyResult<NovelReply> result) {
        }

        default void onListenReplyPageLoaded(PageListenReplyResult result) {
        }

        default void showNovelData(NovelData novelData) {
        }

        default void onNovelLoaded(NovelData novelData) {
        }

        /** The comment the replies are under. */
        default void onCommentLoaded(NovelComment comment) {
        }

        default void onNovelDataLoaded(NovelData novelData) {
        }

        default void onNovelDataEmpty(NovelData novelData) {
        }

        /** The comment was changed by its writer. */
        default void onCommentPosted(NovelComment comment) {
        }

        default void onReplySent(NovelReply reply) {
        }

        /** A reply on an audiobook post was posted. */
        default void onCommentSent(Post post) {
        }

        /** position -1: the comment or reply at the top. */
        default void onLikeChanged(int position, boolean isLike) {
        }

        default void showError(String errorMsg) {
        }

        default void onError(String msg) {
        }
    }
}
