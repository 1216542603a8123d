/*
 * Read-only holder for a writer's page: each field is private and has only a getter, and no
 * constructor or setter assigns it, so values can arrive only by reflective filling, and any the
 * payload leaves out stay 0 or null.
 */
package com.zenleno.ireader.book.server.entity;

import com.zenleno.ireader.home.server.entity.BookPoster;

import java.util.List;

/**
 * A writer's page (api/authorPage): the pen name, level, picture, introduction, counts and works,
 * as AuthorHeader and AuthorActivity read them.
 */
public class Author {
    private int author_id;
    private String author_nickname;
    private String level;
    private String user_head;
    private String author_info;
    private int novelsum;
    private int wordersum;
    private int days;
    /**
     * Null, not an empty list, when the works were never filled in, so code walking it must check
     * first.
     */
    private List<BookPoster> novels;

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public int getNovelsum() {
        return novelsum;
    }

    public int getWordersum() {
        return wordersum;
    }

    public int getDays() {
        return days;
    }

    public List<BookPoster> getNovels() {
        return novels;
    }
}
