package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.List;

import mvp.IView;

/**
 * The search's columns tab (the columns whose title holds the keyword as its header, then the
 * matching column articles page by page) and a keyword's column list (SearchColumnActivity).
 */
public interface SearchColumnContract {
    interface View extends IView {
        void onError(String msg);

        void showColumnHeader(String title, List<Column> columns);

        void showColumnPages(PageResult<ColumnPage> pageResult);

        void showColumns(PageResult<Column> pageResult);
    }
}
