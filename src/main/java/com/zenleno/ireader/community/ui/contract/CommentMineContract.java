/*
 * Callbacks for the list of the user's forum comments: a page of results, a load failure, or a
 * message to show.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The user's forum comments.
 */
public interface CommentMineContract {
    interface View extends IView {
        void onLoadFailed();

        void showMessage(String msg);

        void onLoadSuccess(PageResult<BlogComment> data);
    }
}
