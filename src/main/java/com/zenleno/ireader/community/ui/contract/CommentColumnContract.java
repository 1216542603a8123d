/*
 * Callbacks for the list of the user's column comment events: a page of results, a load failure,
 * or a message to show.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.column.ColumnCommentEvent;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * The user's column comments.
 */
public interface CommentColumnContract {
    interface View extends IView {
        void onLoadFailed();

        void showMessage(String msg);

        void onLoadSuccess(PageResult<ColumnCommentEvent> data);
    }
}
