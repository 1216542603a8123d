package com.zenleno.ireader.message.ui.contract;

import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgIndexBean;

/**
 * The message index: its kinds with their unread counts, the @ counts, read all.
 */
public interface MsgIndexContract {
    interface MsgIndexView extends mvp.IView {
        void showMessage(String msg);

        /** All messages were marked read. */
        void onRightActionSuccess();

        void showMessageCount(MsgCountIndex msgCountBean);

        void showMessageIndex(MsgIndexBean msgIndexBean);
    }
}
