package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;

import mvp.IView;

/**
 * The replies under a chapter comment, or under an audiobook episode's post (ChapterReplyActivity).
 */
public interface ChapterReplyContract {
    interface View extends IView {
        void showChapterReplies(PageChapterReplyResult data);

        void showListenReplies(PageListenChapterReplyResult data);

        void onChapterReplySuccess(ChapterReply data);

        void onListenReplySuccess(Post<String> data);

        void showNovelData(NovelData novelData);

        /** position -1 (NO_POSITION): the comment or post at the top. */
        void onLikeResult(int position, boolean result);

        void onError(String msg);
    }
}
