/*
 * Flattens the catalogue's volumes into one chapter list, and finds a chapter by id in such a
 * list. The single shared instance holds no state.
 */
package com.zenleno.ireader.book.utils;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue's chapters in reading order, and a chapter looked up by its id.
 */
public class ChapterHelper {
    private static final ChapterHelper INSTANCE = new ChapterHelper();

    public static ChapterHelper getInstance() {
        return INSTANCE;
    }

    public List<Chapter> toChapters(List<DirectoryBean> directory) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : directory) {
            // Volumes without a chapter list are skipped, so an empty catalogue gives an empty
            // list.
            if (volume.getChapter_list() != null) chapters.addAll(volume.getChapter_list());
        }
        return chapters;
    }

    public Chapter findChapter(int chapterId, List<Chapter> chapters) {
        for (Chapter chapter : chapters) {
            // This is a linear search: the first match wins, and no match gives null.
            if (chapter.getChapter_id() == chapterId) return chapter;
        }
        return null;
    }
}
