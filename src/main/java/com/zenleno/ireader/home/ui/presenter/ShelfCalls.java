package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.user.server.UserServer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The requests the shelf and a group's page share: a book's chapters in reading order, and the
 * chapter ids a subscribe sheet hands back, joined as the server takes them.
 */
final class ShelfCalls {
    final UserServer user = new UserServer();
    final BookServer book = new BookServer();

    /** The book's directory, its volumes' chapters one after another. */
    Observable<List<Chapter>> chapters(int novelId) {
        return book.api().getDirectory(novelId, "asc")
                .compose(book.<ArrayList<DirectoryBean>>applyScheduler())
                .map(ShelfCalls::flatten);
    }

    static List<Chapter> flatten(List<DirectoryBean> volumes) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : volumes) {
            if (volume.getChapter_list() != null) {
                chapters.addAll(volume.getChapter_list());
            }
        }
        return chapters;
    }

    /** "12,13": the chosen chapters (Chapter rows or their ids). */
    static String chapterIds(List<?> chosen) {
        StringBuilder ids = new StringBuilder();
        for (Object o : chosen) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(o instanceof Chapter ? ((Chapter) o).getChapter_id() : o);
        }
        return ids.toString();
    }
}
