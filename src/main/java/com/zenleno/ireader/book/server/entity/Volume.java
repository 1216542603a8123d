package com.zenleno.ireader.book.server.entity;

/**
 * A volume of a book: its id and name.
 */
public class Volume {
    private int volume_id;
    private String volume_name;

    public Volume(int volume_id, String volume_name) {
        this.volume_id = volume_id;
        this.volume_name = volume_name;
    }

    public int getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }
}
