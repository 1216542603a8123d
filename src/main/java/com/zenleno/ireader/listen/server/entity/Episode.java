package com.zenleno.ireader.listen.server.entity;

/** The episode a post is on, as the reply page shows it (its title). */
public class Episode {
    private String title;

    public String getTitle() {
        return title;
    }
}
