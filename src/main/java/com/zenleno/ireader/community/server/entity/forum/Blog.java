/*
 * Holds one forum post: title, user, category, images, audio, counts, the is_coll and is_like
 * flags, an optional novel, column link fields, and its body as a BlogResource. Fields are set and
 * read through get/set pairs with no checks or derived values. Blog is also Parcelable by way of
 * Java serialization: writeToParcel writes the whole object graph, and CREATOR reads it back with
 * a cast. Every object it reaches, from images to the user, must therefore be Serializable for a
 * parcel write to succeed.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class Blog implements Serializable, Parcelable {
    /**
     * add_time is a long and created_at is a String. They are stored independently, and nothing
     * converts one into the other.
     */
    private long add_time;
    private AudioBean audio;
    private CategoryResource category;
    private int category_id;
    /**
     * column is a boolean beside column_id and column_article_id, but the class doesn't tie them
     * together, so a post whose column is false may still carry nonzero ids if they were set.
     */
    private boolean column;
    private int column_article_id;
    private int column_id;
    private String created_at;
    private int id;
    private List<ImageResource> images;
    /**
     * is_coll and is_like are booleans while is_essence stays an int, so the three flags are
     * tested differently.
     */
    private boolean is_coll;
    private int is_essence;
    private boolean is_like;
    private int like_count;
    private int novel_id;
    private String novel_name;
    /**
     * post holds the body as a BlogResource with its own html_content and summary, and it is null
     * until set.
     */
    private BlogResource post;
    private int post_count;
    private String title;
    private com.zenleno.libservice.server.entity.UserBean user;
    private int user_id;

    /**
     * Android finds this field by name, so it must stay public, static and named CREATOR wherever
     * it sits in the class.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel in) {
            // The cast trusts the stream to hold a Blog, as writeToParcel stores; any other object
            // fails with ClassCastException.
            return (Blog) in.readSerializable();
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public CategoryResource getCategory() {
        return category;
    }

    public void setCategory(CategoryResource category) {
        this.category = category;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public boolean isColumn() {
        return column;
    }

    public void setColumn(boolean column) {
        this.column = column;
    }

    public int getColumn_article_id() {
        return column_article_id;
    }

    public void setColumn_article_id(int column_article_id) {
        this.column_article_id = column_article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the held list itself, so changes made through it alter this Blog.
     */
    public List<ImageResource> getImages() {
        return images;
    }

    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public boolean isIs_coll() {
        return is_coll;
    }

    public void setIs_coll(boolean is_coll) {
        this.is_coll = is_coll;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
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

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public BlogResource getPost() {
        return post;
    }

    public void setPost(BlogResource post) {
        this.post = post;
    }

    public int getPost_count() {
        return post_count;
    }

    public void setPost_count(int post_count) {
        this.post_count = post_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 0 means that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Handed between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
