package com.zenleno.ireader.book.server.entity;

public class InterMark {
    private int segment_id;

    /** The paragraph of the chapter the author's note is on. */
    public int getSegment_id() {
        return segment_id;
    }
}
