package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.TypeTag;

import java.util.List;

/**
 * A type's tag wall: its tags, then the books of the chosen tag.
 */
public interface TagWallContract {
    interface IView extends mvp.IView {
        void onTagsLoaded(List<TypeTag> list);

        void onBooksLoaded(List<BookPoster> list);

        void showEmpty();

        void onLoadFailed();

        void showMessage(String msg);
    }
}
