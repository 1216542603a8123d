package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.user.server.entity.DefaultHead;

import java.util.List;

/**
 * The avatar page: the server's default heads, and a new head (uploaded or chosen) saved.
 */
public interface AvatarContract {
    interface AvatarView extends mvp.IView {
        void showDefaultHeads(List<DefaultHead> list);

        void onUploadSuccess();

        void onUploadFailed();

        void showMessage(String message);
    }
}
