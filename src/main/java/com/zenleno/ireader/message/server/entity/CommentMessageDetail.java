/*
 * Pairs a comment with the replies under it. The replies use the book module's NovelReply type,
 * written with its full package name.
 */
package com.zenleno.ireader.message.server.entity;

import java.util.List;

/**
 * A book comment with the replies under it.
 */
public class CommentMessageDetail {
    private MessageComment comment;
    private List<com.zenleno.ireader.book.server.entity.NovelReply> reply;

    public MessageComment getComment() {
        return comment;
    }

    public List<com.zenleno.ireader.book.server.entity.NovelReply> getReply() {
        return reply;
    }
}
