package com.zenleno.ireader.message.server.entity;

/**
 * The unread counts of the official page's tabs (also posted as an event when they change).
 */
public class MsgCountOfficial {
    private final int notice;
    private final int noticeComment;
    private final int shop;
    private final int noticeStation;

    public MsgCountOfficial(int notice, int noticeComment, int shop, int noticeStation) {
        this.notice = notice;
        this.noticeComment = noticeComment;
        this.shop = shop;
        this.noticeStation = noticeStation;
    }

    public int getNotice() {
        return notice;
    }

    public int getNoticeComment() {
        return noticeComment;
    }

    public int getShop() {
        return shop;
    }

    public int getNoticeStation() {
        return noticeStation;
    }
}
