package com.zenleno.ireader.community.ui.contract;

import mvp.IView;

/**
 * Posting (or editing) a forum post.
 */
public interface PublishContract {
    interface PublishView extends IView {
        void showMessage(String msg);

        void onPublishSuccess();

        void onPublishFailed();
    }
}
