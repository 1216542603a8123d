package com.zenleno.ireader.listen.server.entity;

import java.io.Serializable;

/** The audiobook a post belongs to, as the reply pages show it above the post. */
public class Listen implements Serializable {
    private int id;
    private String title;
    private String cover;
    private String author_nickname;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }}
