package com.zenleno.ireader.book.server.entity;

/**
 * An author the search found: name, avatar, how many books and fans, and whether the user follows.
 */
public class SearchAuthor {
    private int user_id;
    private String author_nickname;
    private String user_head;
    private int novel_number;
    private int fans_number;
    private int is_follow;

    public int getUser_id() {
        return user_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getNovel_number() {
        return novel_number;
    }

    public int getFans_number() {
        return fans_number;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
