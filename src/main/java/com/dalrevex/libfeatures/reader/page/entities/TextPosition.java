package com.dalrevex.libfeatures.reader.page.entities;

/**
 * A place in the shown text: page (relative to the current one), line index on that page and char
 * offset in that line. Ordered page first, then line, then char.
 */
public class TextPosition implements Comparable<TextPosition> {
    private int line;
    private int index;
    private int offset;

    public TextPosition(int line, int index, int offset) {
        this.line = line;
        this.index = index;
        this.offset = offset;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public int compareTo(TextPosition other) {
        if (line != other.line) return Integer.compare(line, other.line);
        if (index != other.index) return Integer.compare(index, other.index);
        return Integer.compare(offset, other.offset);
    }
}
