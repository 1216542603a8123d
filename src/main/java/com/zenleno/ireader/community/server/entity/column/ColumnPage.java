/*
 * Holds a summary of one column article: title, info text, cover, a list of image strings, author
 * fields, counts, int flags and the linked books as BookPoster objects. Fields are set and read
 * through get/set pairs, with no checks or derived values. ColumnCommentEvent and LikeColumnEvent
 * each embed one as their article, so it is serialized along with them.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.util.List;
import java.io.Serializable;

public class ColumnPage implements Serializable {
    private String author_nickname;
    private int column_id;
    private int comment_count;
    private String cover;
    private long create_time;
    /**
     * id and column_id are both kept, but the class doesn't relate them. The events that embed a
     * page also hold their own article_id and column_id beside it.
     */
    private int id;
    /**
     * img is a list here, whereas ColumnComment keeps a single img String, so code moving images
     * between the two must convert.
     */
    private List<String> img;
    private String info;
    private int is_coll;
    /**
     * is_essence and the other flags are ints, as in ColumnDetail, while Blog keeps is_coll as a
     * boolean.
     */
    private int is_essence;
    private int is_follow;
    private int isding;
    private int like_count;
    /**
     * Like img, novels is null until set. getNovels returns the held list, so callers must check
     * for null, and their edits change this page.
     */
    private List<com.zenleno.ireader.home.server.entity.BookPoster> novels;
    private String title;
    private String user_head;
    private int user_id;

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public List<com.zenleno.ireader.home.server.entity.BookPoster> getNovels() {
        return novels;
    }

    public void setNovels(List<com.zenleno.ireader.home.server.entity.BookPoster> novels) {
        this.novels = novels;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
