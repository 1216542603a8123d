/*
 * Callbacks for the post detail screen. The post arrives with an isModify flag and comments arrive
 * a page at a time. Like and star changes come as int statuses, while comment additions, replies,
 * likes and updates carry the comment or its index in the list.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.BlogDetail;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A forum post, its comments and the user's actions on them.
 */
public interface BlogDetailContract {
    interface View extends IView {
        void onBlogDetailLoaded(BlogDetail blogDetail, boolean isModify);

        void onLikeStatusChanged(int status);

        void onCollectStatusChanged(int status);

        void showMessage(String msg);

        void stopRefreshing();

        void onLoadFailed();

        void onCommentAdded(BlogComment comment);

        void onReplyAdded(BlogComment comment, int index);

        void onCommentLikeChanged(int commentIndex, boolean like);

        void onCommentUpdated(BlogComment comment, int commentIndex);

        void onCommentsLoaded(PageResult<BlogComment> result);
    }
}
