package com.zenleno.ireader.book.component.book;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph of a chapter as laid out on a page: its segment id, its text, the lines of it this
 * page holds and where each line stands (rects filled when the page is drawn).
 */
public class TxtParagraph {
    private final int segmentId;
    private final String content;
    private final List<String> lines = new ArrayList<>();
    private final List<Rect> rects = new ArrayList<>();

    public TxtParagraph(int segmentId, String content) {
        this.segmentId = segmentId;
        this.content = content;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getContent() {
        return content;
    }

    public List<String> getLines() {
        return lines;
    }

    public List<Rect> getRects() {
        return rects;
    }
}
