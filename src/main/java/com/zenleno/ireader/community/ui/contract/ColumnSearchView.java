/*
 * Callbacks for column search results, which come in three shapes: a page of articles, a plain
 * list of columns or a plain list of users; showEmpty and showError cover no results and failure.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;
import java.util.List;

import mvp.IView;

/**
 * Searching columns, their articles and their writers.
 */
public interface ColumnSearchView {
    interface ColumnSearchCallback extends IView {
        void showError(String errorMsg);

        void showEmpty();

        void showPage(PageResult<ColumnPage> page);

        void showColumns(List<Column> list);

        void showUsers(List<UserBean> list);
    }
}
