package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;

import mvp.IView;

/**
 * A column's page: the column, its writer, and following the writer.
 */
public interface ColumnUserContract {
    interface ColumnUserView extends IView {
        void showColumn(Column column);

        void showWriter(ForumUserInfo writer);

        void onFollowChanged(boolean follow);

        void showMessage(String msg);
    }
}
