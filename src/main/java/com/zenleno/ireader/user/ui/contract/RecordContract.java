package com.zenleno.ireader.user.ui.contract;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.record.Record;

/**
 * The record page (/main/record): a month of one kind of the user's records, page by page.
 */
public interface RecordContract {
    interface RecordView extends mvp.IView {
        void showRecords(PageResult<Record> result);

        void onLoadFailed();

        void showMessage(String msg);
    }
}
