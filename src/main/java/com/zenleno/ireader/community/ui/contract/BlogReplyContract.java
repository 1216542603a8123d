/*
 * Callbacks for the reply screen: the parent comment, pages of replies, a like on the comment
 * itself (showLiked) or on the reply at a position (updateLikeState), and replies added or
 * replaced at a position.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A forum comment and its replies.
 */
public interface BlogReplyContract {
    interface BlogReplyView extends IView {
        void showToast(String msg);

        void hideLoading();

        void showComments(PageResult<BlogComment> result);

        void showComment(BlogComment blogComment);

        void showLiked(boolean like);

        void updateLikeState(int position, boolean like);

        void addComment(BlogComment blogComment);

        void updateComment(BlogComment blogComment, int position);
    }
}
