/*
 * Callbacks for the topic list: a page of topics, a message, and onLoadComplete to end a load.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.Topic;

import mvp.IView;

/**
 * The topic list.
 */
public interface TopicContract {
    interface TopicView extends IView {
        void showMessage(String msg);

        void onLoadComplete();

        void showTopics(PageResult<Topic> result);
    }
}
