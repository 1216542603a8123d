/*
 * Plain mutable holder for one feedback record: private fields with one public getter and one
 * setter each, no constructor beyond the default, and no checks. A caller fills it through setters
 * and reads it back through getters in any order. Nothing is shared between instances. Any field
 * never set keeps its Java default, which is 0 for the int fields and null for the String fields.
 */
package com.zenleno.ireader.message.server.entity;

/**
 * 意见反馈
 */
public class MsgSuggest {

    /**
     * 管理员id
     */
    private int author_id;
    /**
     * create_time is an int while created_at is a String, and the class does not tie them
     * together, so setting one leaves the other unchanged.
     */
    private int create_time;
    private String created_at;
    /**
     * 来源
     */
    private String device;
    private String device_info;
    private int id;
    private String img;
    /**
     * The is_ fields are ints, not booleans, so they hold whatever number is set; an unset one
     * reads back as 0.
     */
    private int is_close;
    private int is_display;
    private int is_self;
    private int is_system;
    /**
     * parent_feedback_id is a primitive int, so there is no null case; a record with none set
     * reports 0.
     */
    private int parent_feedback_id;
    /**
     * 回复
     */
    private String remark;
    /**
     * source and status are numeric codes beside the String status_name, and nothing here keeps
     * status and status_name in step.
     */
    private int source;
    private int status;
    private String status_name;
    private int update_time;
    private String updated_at;
    /**
     * 提问的用户id
     */
    private int user_id;
    /**
     * 作品版本
     */
    private String version;

    public int getAuthor_id() {
        return author_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_info() {
        return device_info;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_close() {
        return is_close;
    }

    public int getIs_display() {
        return is_display;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_system() {
        return is_system;
    }

    public int getParent_feedback_id() {
        return parent_feedback_id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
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

    public String getVersion() {
        return version;
    }

    /**
     * Every setter assigns the value as given, with no range or null check; a null String passed
     * in is stored and later returned as null.
     */
    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setParent_feedback_id(int parent_feedback_id) {
        this.parent_feedback_id = parent_feedback_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
