package com.zenleno.ireader.book.server.entity;

/**
 * One of a book's medals (novelAllMedalList): its name, what it is for, and its two images, the
 * lit one (active_image) when the book has earned it (is_get 1) and the grey one otherwise.
 */
public class Medal {
    private String name;
    private String summary;
    private String image;
    private String active_image;
    private int is_get;

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getActive_image() {
        return active_image;
    }

    public int getIs_get() {
        return is_get;
    }
}
