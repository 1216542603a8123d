/*
 * Holds one column as the client receives it, plus fields that only some responses fill: an
 * article's fields when the column index lists articles in this type, and tags and groups on a
 * column's page. Which fields are set depends on the response, so the others keep their defaults
 * (0, 0L or null). The article and page fields have getters only. The class is Serializable
 * together with its nested Group, so the whole object can be written by Java serialization.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;
import java.util.List;

public class Column implements Serializable {
    private int article_count;
    private String author_nickname;
    private String cover;
    private long create_time;
    private String description;
    private int follow_count;
    private int id;
    private String publicity_img;
    private String title;
    private long update_time;
    private String user_head;
    private int user_id;
    /**
     * visits is a string while the other counts are ints, so it must be parsed before it can be
     * summed or compared as a number.
     */
    private String visits;
    // an article's fields, where the column index lists articles in this type (ColumnItemBean.article)
    private int column_id;
    private String info;
    private String section_name;
    private int like_count;
    private int comment_count;
    // a column's page (columnDetail): its tags (comma-joined) and article groups
    private String tags;
    /**
     * This is null when a response carries no groups. getGroups returns this list itself, so
     * changes made through it change the column.
     */
    private List<Group> groups;

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPublicity_img() {
        return publicity_img;
    }

    public void setPublicity_img(String publicity_img) {
        this.publicity_img = publicity_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getInfo() {
        return info;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getTags() {
        return tags;
    }

    public List<Group> getGroups() {
        return groups;
    }

    /** A group of a column's articles (a tab of its page). */
    public static class Group implements Serializable {
        /**
         * Group is Serializable as well, since a Column holding groups can be serialized only if
         * each Group can.
         */
        private int id;
        private String group_name;

        public int getId() {
            return id;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
