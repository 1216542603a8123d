package com.zenleno.ireader.book.component.book;

import java.util.ArrayList;
import java.util.List;

/**
 * The segment ids and texts of the paragraphs of one shown page (scroll mode).
 */
public class SegmentInfo {
    private final List<Integer> segmentIds = new ArrayList<>();
    private final List<String> contents = new ArrayList<>();

    public List<Integer> getSegmentIds() {
        return segmentIds;
    }

    public List<String> getContents() {
        return contents;
    }
}
