/*
 * Holds one comment on a forum post: plain and HTML content, a summary, images, like fields, the
 * author, the user replied to, and nested replies. Replies appear in two ways, as a single reply
 * BlogComment and as a replylist of BlogComment, so the data can form a tree that Java
 * serialization walks recursively. All fields are plain get/set pairs with no checks, and unlike
 * ColumnComment this class is not Parcelable.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.util.List;
import java.io.Serializable;

public class BlogComment implements Serializable {
    private long add_time;
    private String content;
    /**
     * content and html_content are separate strings, and setting one doesn't update the other, so
     * code that edits the text must set both to keep them alike.
     */
    private String html_content;
    private int id;
    private List<ImageResource> images;
    /**
     * is_delete is an int while is_like is a boolean, so the two are tested differently.
     */
    private int is_delete;
    private boolean is_like;
    private int like_count;
    /**
     * reply and replylist are independent: either one can be null, and neither is kept in sync
     * with the other.
     */
    private BlogComment reply;
    private List<BlogComment> replylist;
    private com.zenleno.libservice.server.entity.UserBean replyuser;
    private String summary;
    /**
     * thread_id is a plain int with no Blog object held, so the post itself isn't reachable from
     * here.
     */
    private int thread_id;
    private long update_time;
    private com.zenleno.libservice.server.entity.UserBean user;

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHtml_content() {
        return html_content;
    }

    public void setHtml_content(String html_content) {
        this.html_content = html_content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ImageResource> getImages() {
        return images;
    }

    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public BlogComment getReply() {
        return reply;
    }

    public void setReply(BlogComment reply) {
        this.reply = reply;
    }

    public List<BlogComment> getReplylist() {
        return replylist;
    }

    public void setReplylist(List<BlogComment> replylist) {
        this.replylist = replylist;
    }

    public com.zenleno.libservice.server.entity.UserBean getReplyuser() {
        return replyuser;
    }

    public void setReplyuser(com.zenleno.libservice.server.entity.UserBean replyuser) {
        this.replyuser = replyuser;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }
}
