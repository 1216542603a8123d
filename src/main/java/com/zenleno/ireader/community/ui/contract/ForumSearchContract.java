/*
 * Callbacks for forum post search: a page of matching posts, an error state, or a toast message.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * Searching forum posts.
 */
public interface ForumSearchContract {
    interface View extends IView {
        void showToast(String msg);

        void showError();

        void showList(PageResult<Blog> result);
    }
}
