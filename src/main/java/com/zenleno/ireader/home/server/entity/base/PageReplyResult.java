package com.zenleno.ireader.home.server.entity.base;

import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;

/**
 * One page of the replies under a book comment: the comment itself, and where the page is the
 * replies under one reply, that reply.
 */
public class PageReplyResult<T> extends BasePageResult<T> {
    private NovelComment comment;
    private NovelReply reply;

    public NovelComment getComment() {
        return comment;
    }

    public NovelReply getReply() {
        return reply;
    }
}
