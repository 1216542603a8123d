package com.zenleno.ireader.book.component.page;

import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.libservice.server.room.ReadRecord;

import java.util.List;

/**
 * The page engine over the chapters the reader loaded from the server: a chapter's text is the one
 * its load left on it (Chapter.getContent); it opens at the read record's page, or at the page
 * holding the requested segment.
 */
public class PageLoaderImpl extends PageLoader {
    public PageLoaderImpl(PageView view, BookDetail book, List<Chapter> chapterList, ReadRecord record, int segmentId) {
        super(view, book, chapterList, record == null ? 0 : record.getPagePos(), segmentId);
        if (record != null) {
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterList.get(i).getChapter_id() == record.getChapterId()) {
                    chapterPos = i;
                }
            }
        }
    }

    @Override
    protected String chapterText(Chapter chapter) {
        return chapter == null ? null : chapter.getContent();
    }
}
