package com.zenleno.ireader.book.server.entity;

/**
 * A paragraph of a chapter and how many comments it has.
 */
public class Segment {
    private int segment_id;
    private int count;

    public int getSegment_id() {
        return segment_id;
    }

    public int getCount() {
        return count;
    }
}
