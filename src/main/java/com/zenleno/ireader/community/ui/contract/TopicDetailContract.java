package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.IView;

/**
 * A topic's detail: its books, a page at a time, and its like.
 */
public interface TopicDetailContract {
    interface TopicDetailView extends IView {
        void showMessage(String msg);

        void onLoadComplete();

        void showBooks(PageResult<ListItem> result);

        void onLiked(int type);

        void onAddedToShelf(int position);
    }
}
