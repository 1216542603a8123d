package com.zenleno.ireader.book.server.entity;

/**
 * One step on a book's road of growth (api/appNovelGrowRoad): its date, what happened and its
 * year. showYear is the list's own: the first step of each year shows the year above it.
 */
public class WayItem {
    private String date;
    private String remark;
    private int year;
    private transient boolean showYear;

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public int getYear() {
        return year;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }
}
