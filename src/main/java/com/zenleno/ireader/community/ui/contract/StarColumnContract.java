/*
 * Callbacks for the starred column articles list: a page of articles, an error state, or a
 * message.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * The column articles the user starred.
 */
public interface StarColumnContract {
    interface View extends IView {
        void showMessage(String message);

        void showError();

        void showList(PageResult<ColumnPage> result);
    }
}
