package com.zenleno.ireader.listen.server.entity;

/**
 * An audiobook in a list: cover, title, author, its type and how many episodes it has.
 */
public class ListenItemBean {
    private int id;
    private String title;
    private String cover;
    private String description;
    private String author_nickname;
    private String second_type_name;
    private int episode_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getSecond_type_name() {
        return second_type_name;
    }

    public int getEpisode_num() {
        return episode_num;
    }
}
