package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;

import java.util.List;

import mvp.IView;

/**
 * The whole list of one section of a type's page.
 */
public interface MoreTypeContract {
    interface View extends IView {
        void showBooks(List<BookPoster> posterList);

        void showEmpty();

        void showFailed();

        void showMessage(String msg);
    }
}
