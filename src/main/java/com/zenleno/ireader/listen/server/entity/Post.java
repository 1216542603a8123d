/*
 * Holds one post of the audiobook or episode comment lists as ListenApi returns it: its writer,
 * the user it answers, and its replies as nested posts of the same image type. Flags and counts
 * are read through accessors. The id, the counts, the thread ids and the like flag also have
 * setters, so a post can be updated in place.
 */
package com.zenleno.ireader.listen.server.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A post on an audiobook or one of its episodes: a comment (comment_post_id 0) or a reply under
 * one (reply_post_id the post answered). img is the post's images (a list of paths).
 */
public class Post<T> implements Serializable {
    /**
     * T is List<String> on audiobook posts and String on episode posts, matching ListenApi's
     * getPosts/addPost and getEpisodePosts/addEpisodePost. Serialising a Post also serialises img,
     * user, replyuser and reply_list, so each of them must be serializable too.
     */
    public T img;
    public PostUser user;
    /** The user answered, on a reply. */
    public PostUser replyuser;
    public boolean is_like;
    public boolean is_author;
    public boolean istop;
    public boolean isbest;
    /** 1: deleted. */
    public int is_delete;
    /**
     * Replies carry the same T as their parent, so a whole thread keeps one image form.
     */
    public List<Post<T>> reply_list;
    /** Epoch seconds. */
    public long create_time;
    private int id;
    private int listen_id;
    private int episode_id;
    private int user_id;
    private String content;
    private int like_count;
    private int reply_count;
    private int comment_post_id;
    private int reply_post_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getListen_id() {
        return listen_id;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The plain cast to int keeps only the low 32 bits of the epoch-second value.
     */
    public int getCreate_time() {
        return (int) create_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }
    public T getImg() {
        return img;
    }

    public PostUser getUser() {
        return user;
    }

    public boolean is_like() {
        return is_like;
    }

    /**
     * is_like is the only flag with a setter; the like count is changed separately through
     * setLike_count.
     */
    public void set_like(boolean like) {
        is_like = like;
    }

    public boolean is_author() {
        return is_author;
    }

    /**
     * Returns the raw int rather than a boolean, so test it against 1 for a deleted post.
     */
    public int is_delete() {
        return is_delete;
    }

    public boolean getIstop() {
        return istop;
    }

    public boolean getIsbest() {
        return isbest;
    }

    /** The writer of a post. */
    public static class PostUser implements Serializable {
        public int user_id;
        public String user_nickname;
        public String user_head;
        public int fans_level;
        public String fans_level_name;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_head() {
            return user_head;
        }

        public int getFans_level() {
            return fans_level;
        }

        public String getFans_level_name() {
            return fans_level_name;
        }
    }
}
