package com.zenleno.libservice.server.room;

/**
 * Where a book was left: its chapter and the page in it.
 */
public class ReadRecord implements java.io.Serializable {
    private int novelId;
    private int chapterId;
    private int pagePos;

    public ReadRecord(int novelId, int chapterId, int pagePos) {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.pagePos = pagePos;
    }

    public int getNovelId() {
        return novelId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getPagePos() {
        return pagePos;
    }
}
