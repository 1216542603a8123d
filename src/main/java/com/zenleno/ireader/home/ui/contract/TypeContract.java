package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.server.entity.BookPoster;

import java.util.List;

/**
 * A type's page (TypeActivity): its sections as rows and its banner; another set of a section's books.
 */
public interface TypeContract {
    interface TypeView extends mvp.IView {
        void showTypeData(List<BasicPoster> multiples, List<BookPoster> banners);

        void showRookiePosters(List<BookPoster> posters, int newType);

        void showMessage(String message);
    }
}
