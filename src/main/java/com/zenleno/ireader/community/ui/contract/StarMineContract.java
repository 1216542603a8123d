/*
 * Callbacks for the starred forum posts list: a page of posts, an error state, or a message.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * The forum posts the user starred.
 */
public interface StarMineContract {
    interface View extends IView {
        void showMessage(String message);

        void showError();

        void showList(PageResult<Blog> result);
    }
}
