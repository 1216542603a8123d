package com.zenleno.ireader.home.server.entity;

import java.util.List;

/**
 * A row of the listen shelf: one audiobook (type "listen", its title in listen) or a group of
 * them (any other type; groupName, number and the first covers in group_listen).
 */
public class ListenShell extends BaseShell {
    private int id;
    private String type;
    private Listen listen;
    private List<Listen> group_listen;
    private int number;
    /** Read as fields by the Kotlin adapters (item.is_top, item.is_update). */
    public boolean is_top;
    public boolean is_update;
    private String last_episode_title;
    private String read_episode_title;
    private int read_episode_id;

    public boolean is_top() {
        return is_top;
    }

    public boolean is_update() {
        return is_update;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Listen getListen() {
        return listen;
    }

    public List<Listen> getGroup_listen() {
        return group_listen;
    }

    public int getNumber() {
        return number;
    }

    public String getLast_episode_title() {
        return last_episode_title;
    }

    public String getRead_episode_title() {
        return read_episode_title;
    }

    public int getRead_episode_id() {
        return read_episode_id;
    }

    /** The audiobook of a row, or one cover of a group. */
    public static class Listen {
        private String title;
        private String author_nickname;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public String getCover() {
            return cover;
        }
    }
}
