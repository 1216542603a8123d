package com.zenleno.ireader.book.server.entity;

/**
 * A chapter's text as the server sends it (content encoded, see ReadPresenter.decode), whether the
 * reader holds the chapter and the author's word on it.
 */
public class BookContent {
    private int chapter_id;
    private String content;
    private int is_subscribe;
    private String chapter_say;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getContent() {
        return content;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public String getChapter_say() {
        return chapter_say;
    }
}
