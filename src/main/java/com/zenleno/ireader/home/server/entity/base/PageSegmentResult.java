package com.zenleno.ireader.home.server.entity.base;

import com.zenleno.ireader.book.server.entity.segment.SegmentComment;

/**
 * One page of the replies under a paragraph comment, with that comment.
 */
public class PageSegmentResult<T> extends PageResult<T> {
    private SegmentComment comment;

    public SegmentComment getComment() {
        return comment;
    }
}
