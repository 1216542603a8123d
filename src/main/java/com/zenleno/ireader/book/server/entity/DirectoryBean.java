package com.zenleno.ireader.book.server.entity;

import java.util.List;

/**
 * One volume of the catalogue as the server answers it, with its chapters.
 */
public class DirectoryBean {
    private int volume_id;
    private String volume_name;
    private List<Chapter> chapter_list;
    /** How many chapters the volume holds (its row count in the catalogue). */
    private int count;

    public DirectoryBean() {
    }

    public DirectoryBean(int volume_id, String volume_name, List<Chapter> chapter_list) {
        this.volume_id = volume_id;
        this.volume_name = volume_name;
        this.chapter_list = chapter_list;
        this.count = chapter_list.size();
    }

    public int getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public List<Chapter> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<Chapter> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public int getCount() {
        return count;
    }
}
