package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.home.server.entity.base.PageSegmentResult;
import com.zenleno.ireader.user.server.entity.NovelData;

import mvp.IView;

/**
 * The replies under a paragraph comment (SegmentReplyActivity).
 */
public interface SegmentReplyContract {
    interface View extends IView {
        void showSegmentReplies(PageSegmentResult<SegmentReply> result);

        void addReply(SegmentReply reply);

        /** index -1 (NONE): the paragraph comment at the top. */
        void updateLikeState(int index, boolean isLike);

        void showNovelData(NovelData data);

        void showError(String msg);
    }
}
