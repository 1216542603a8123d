/*
 * Holds the user settings that ServiceApi.getPrefer returns: several integer *_set values, one
 * string-valued setting, and creation and update times kept both as text and as ints. It is a
 * plain holder, with a getter and setter per field and no validation. Changes are sent back
 * through ServiceApi.setPrefer, which takes a field name with an int value, or setPreferTags,
 * which takes a String value. Nothing here ties a field to either call.
 */
package com.zenleno.libservice.server.entity;

/**
 * 用户设置
 */
public class PreferConfig {

    private int id;
    private int user_id;
    /**
     * The int settings read as 0 when the response omits them, so an absent setting cannot be told
     * apart from one set to 0.
     */
    private int booklist_privacy_set;
    private int column_privacy_set;
    private int shelf_privacy_set;
    private int thread_privacy_set;
    private int user_prefer_set;
    private String second_type_set;
    /**
     * created_at (a String) and create_time (an int) are separate fields. Neither is derived from
     * the other here, so setting one leaves the other unchanged, and the same holds for updated_at
     * and update_time.
     */
    private String created_at;
    private int create_time;
    private String updated_at;
    private int update_time;

    public int getBooklist_privacy_set() {
        return booklist_privacy_set;
    }

    public int getColumn_privacy_set() {
        return column_privacy_set;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getSecond_type_set() {
        return second_type_set;
    }

    public int getShelf_privacy_set() {
        return shelf_privacy_set;
    }

    public int getThread_privacy_set() {
        return thread_privacy_set;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_prefer_set() {
        return user_prefer_set;
    }

    public void setBooklist_privacy_set(int booklist_privacy_set) {
        this.booklist_privacy_set = booklist_privacy_set;
    }

    public void setColumn_privacy_set(int column_privacy_set) {
        this.column_privacy_set = column_privacy_set;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecond_type_set(String second_type_set) {
        this.second_type_set = second_type_set;
    }

    public void setShelf_privacy_set(int shelf_privacy_set) {
        this.shelf_privacy_set = shelf_privacy_set;
    }

    public void setThread_privacy_set(int thread_privacy_set) {
        this.thread_privacy_set = thread_privacy_set;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_prefer_set(int user_prefer_set) {
        this.user_prefer_set = user_prefer_set;
    }
}
