/*
 * Callbacks for a forum module screen: pages of posts, pinned posts, banner ads and a page of
 * fans. Like changes carry a position and an on/off state, star changes carry only a position, and
 * onDataLoaded and onLoadFailed end a load.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.UserBean;
import java.util.List;

import mvp.IView;

/**
 * A forum module's posts.
 */
public interface ForumContract {
    interface View extends IView {
        void showToast(String msg);

        void onDataLoaded();

        void onLoadFailed();

        void showBlogs(PageResult<Blog> result);

        void showTopBlogs(List<Blog> data);

        void onLikeChanged(int position, boolean isOn);

        void showBanners(List<FloatingAd> data);

        void showFans(PageResult<UserBean> result);

        void onCollectChanged(int position);
    }
}
