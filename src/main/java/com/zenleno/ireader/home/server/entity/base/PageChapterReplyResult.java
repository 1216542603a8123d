package com.zenleno.ireader.home.server.entity.base;

import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;

/**
 * One page of a chapter's comments, or of the replies under one of them (comment: that comment).
 */
public class PageChapterReplyResult<T> extends PageResult<T> implements BaseChapterPageResult {
    private ChapterComment comment;

    public ChapterComment getComment() {
        return comment;
    }
}
