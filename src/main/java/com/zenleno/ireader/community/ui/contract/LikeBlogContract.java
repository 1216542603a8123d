/*
 * Callbacks for the list of likes on the user's posts: a page of like events, a load error, or a
 * message.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.LikeEvent;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * Likes on the user's forum posts.
 */
public interface LikeBlogContract {
    interface View extends IView {
        void showMessage(String message);

        void onLoadError();

        void showList(PageResult<LikeEvent> result);
    }
}
