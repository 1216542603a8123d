package com.zenleno.ireader.book.server.entity;

/**
 * An author's word on a paragraph (an inter mark): its title and its HTML content.
 */
public class InterMarkDetail {
    private int id;
    private int novel_id;
    private int chapter_id;
    private int segment_id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
