/*
 * Three unread counts, fixed at construction, that travel as a Parcelable. writeToParcel writes
 * book, chapter and segment in that order, and the Parcel constructor reads them back in the same
 * order through the main constructor.
 */
package com.zenleno.ireader.message.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The unread replies on the user's book, chapter and paragraph comments (the comment pages' tabs).
 */
public class MsgCountBook implements Parcelable {
    private final int book;
    private final int chapter;
    private final int segment;

    public MsgCountBook(int book, int chapter, int segment) {
        this.book = book;
        this.chapter = chapter;
        this.segment = segment;
    }

    /**
     * Java evaluates arguments left to right, so the three reads fill book, chapter and segment in
     * write order. Written as 3, 1, 0, they come back as book 3, chapter 1, segment 0.
     */
    protected MsgCountBook(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public int getBook() {
        return book;
    }

    public int getChapter() {
        return chapter;
    }

    public int getSegment() {
        return segment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(book);
        dest.writeInt(chapter);
        dest.writeInt(segment);
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable contract requires this: createFromParcel rebuilds one instance, and newArray
     * allocates typed arrays.
     */
    public static final Creator<MsgCountBook> CREATOR = new Creator<MsgCountBook>() {
        @Override
        public MsgCountBook createFromParcel(Parcel in) {
            return new MsgCountBook(in);
        }

        @Override
        public MsgCountBook[] newArray(int size) {
            return new MsgCountBook[size];
        }
    };
}
