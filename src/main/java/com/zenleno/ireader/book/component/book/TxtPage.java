package com.zenleno.ireader.book.component.book;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a chapter: its index in the chapter, the chapter it belongs to, the title lines (on
 * the first page) and the paragraphs (or their parts) it holds.
 */
public class TxtPage {
    private final int position;
    private final int chapterId;
    private final String title;
    private final List<String> titleLines = new ArrayList<>();
    private final List<TxtParagraph> paragraphs = new ArrayList<>();

    public TxtPage(int position, int chapterId, String title) {
        this.position = position;
        this.chapterId = chapterId;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTitleLines() {
        return titleLines;
    }

    public List<TxtParagraph> getParagraphs() {
        return paragraphs;
    }

    /** The page's text, paragraph by paragraph (what reading aloud speaks). */
    public String getText() {
        StringBuilder b = new StringBuilder();
        for (TxtParagraph p : paragraphs) {
            for (String line : p.getLines()) {
                b.append(line);
            }
            b.append('\n');
        }
        return b.toString();
    }
}
