package com.zenleno.ireader.home.server.entity.base;

import java.util.List;

/**
 * A page of a chapter's comments as the chapter comment dialog reads it, whether of a book's
 * chapter or of an audiobook's episode.
 */
public interface BaseChapterPageResult {
    int getCurrent_page();

    int getLast_page();

    int getTotal();

    List getData();
}
