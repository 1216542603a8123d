package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.List;

import mvp.IView;

/**
 * The reader: a chapter's text, the catalogue, buying chapters, bookmarks, paragraph and chapter
 * comments, author's notes and the tickets, rewards and gifts sent from the reading page.
 */
public interface ReadContract {
    interface ReadView extends IView {
        void onDirectoryLoaded(List<DirectoryBean> directory, boolean refresh);

        void onReloadChapter();

        /** A chapter's text has arrived (the chapter id). */
        void onCurrentChanged(int current);

        /** 1: the chapter came cut (paid, not bought): the charge panel shows. */
        void onChargeStatus(int isCut);

        void onSubscribed();

        void onSubscribeFailed();

        void onAutoSubscribeChanged(int changeNovelAutoSubcribe);

        void onAutoSubscribeChanged(boolean autoSubscribe);

        void onSegmentsLoaded(List<Segment> segments, boolean isScroll, int chapterId);

        void onInterMarksLoaded(List<InterMark> marks, boolean isScroll, int chapterId);

        void onSegmentCommentsLoaded(PageResult<SegmentComment> book);

        void onSegmentCommentAdded(SegmentComment comment, int position, boolean isDub);

        void onSegmentLikeChanged(int index, boolean isLike);

        void onChapterCommentsLoaded(PageChapterReplyResult<ChapterComment> result);

        void onCommentAdded(ChapterComment comment);

        void onLikeChanged(int position, boolean isLike);

        void onBookMarkAdded(BookMark bookMark);

        void onBookMarksLoaded(List<BookMark> list);

        void clearBookMarks();

        void onUpdatePushEnabled();

        void onUrgeTicketSuccess();

        void onRewardSuccess();

        void onGiftSuccess();

        void onMonthTicketSuccess();

        void onTicketSent();

        void onPageIndexChanged(int position);

        void onError(String message);
    }
}
