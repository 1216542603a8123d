package com.zenleno.ireader.book.server.entity;

import java.util.List;

/**
 * One volume of the catalogue as the server answers it, with its chapters.
 */
public class DirectoryBean {
    private int volume_id;
    private String volume_name;
    private List<Chapter> chapter_list;

    public int getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public List<Chapter> getChapter_list() {
        return chapter_list;
    }
}
