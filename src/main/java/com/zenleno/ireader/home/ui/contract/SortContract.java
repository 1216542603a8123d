package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.SortBean;

import java.util.List;

import mvp.IView;

/**
 * A sort (a type of the store): its sub-types and the books recommended in it.
 */
public interface SortContract {
    interface SortView extends IView {
        void onSortsLoaded(List<SortBean> feedBeans, int resultCode);

        void onBooksLoaded(List<BookPoster> bookPosters);

        void onLoadFinished();

        void showMessage(String msg);
    }
}
