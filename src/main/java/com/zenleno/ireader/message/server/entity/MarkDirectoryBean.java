package com.zenleno.ireader.message.server.entity;

/**
 * A book or audiobook the user has marks in (userNovelMarkDirectory / userListenMarkDirectory):
 * the marks tab of the collections page shows its cover, name and mark count.
 */
public class MarkDirectoryBean {
    private int novel_id;
    private String novel_name;
    private String novel_cover;
    private int number;

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNumber() {
        return number;
    }
}
