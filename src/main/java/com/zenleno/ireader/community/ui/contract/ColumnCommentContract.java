/*
 * Callbacks for a column comment's reply screen. Like state arrives for one reply by position or
 * for the parent comment, and new or changed replies are added or replaced at a position.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A column comment and its replies.
 */
public interface ColumnCommentContract {
    interface ViewCallback extends IView {
        void showToast(String msg);

        void onLoadError();

        void onCommentsLoaded(PageResult<ColumnComment> pageResult);

        void addComment(ColumnComment reply);

        void replaceComment(ColumnComment reply, int position);

        void updateLikeState(int position, boolean isLike);

        void onLikeStateChanged(boolean isLike);
    }
}
