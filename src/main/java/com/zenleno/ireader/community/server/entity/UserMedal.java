package com.zenleno.ireader.community.server.entity;

/**
 * Medal record from the server. Unset ints read 0 and unset strings stay null.
 */
public class UserMedal {

    /**
     * active_image and image are separate fields. Neither getter falls back to the other when one
     * is null.
     */
    private String active_image;
    /**
     * created_at and updated_at are kept as text. Parse them before comparing or ordering.
     */
    private String created_at;
    /**
     * The three grant_type fields are independent ints. Nothing checks them against each other.
     */
    private int grant_type_author;
    private int grant_type_novel;
    private int grant_type_reader;
    private int id;
    private String image;
    /**
     * is_get, sort and status read 0 when their keys are absent, so 0 cannot be told apart from a
     * missing value.
     */
    private int is_get;
    private String name;
    private int sort;
    private int status;
    private String summary;
    private String updated_at;

    /**
     * 获取 active_image
     *
     * @return active_image
     */
    public String getActive_image() {
        return active_image;
    }

    /**
     * 获取 created_at
     *
     * @return created_at
     */
    public String getCreated_at() {
        return created_at;
    }

    /**
     * 获取 grant_type_author
     *
     * @return grant_type_author
     */
    public int getGrant_type_author() {
        return grant_type_author;
    }

    /**
     * 获取 grant_type_novel
     *
     * @return grant_type_novel
     */
    public int getGrant_type_novel() {
        return grant_type_novel;
    }

    /**
     * 获取 grant_type_reader
     *
     * @return grant_type_reader
     */
    public int getGrant_type_reader() {
        return grant_type_reader;
    }

    /**
     * 获取 id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * 获取 image
     *
     * @return image
     */
    public String getImage() {
        return image;
    }

    /**
     * 获取 is_get
     *
     * @return is_get
     */
    public int getIs_get() {
        return is_get;
    }

    /**
     * 获取 name
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * 获取 sort
     *
     * @return sort
     */
    public int getSort() {
        return sort;
    }

    /**
     * 获取 status
     *
     * @return status
     */
    public int getStatus() {
        return status;
    }

    /**
     * 获取 summary
     *
     * @return summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 获取 updated_at
     *
     * @return updated_at
     */
    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * 设置 active_image
     *
     * @param active_image active_image
     */
    public void setActive_image(String active_image) {
        this.active_image = active_image;
    }

    /**
     * 设置 created_at
     *
     * @param created_at created_at
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * 设置 grant_type_author
     *
     * @param grant_type_author grant_type_author
     */
    public void setGrant_type_author(int grant_type_author) {
        this.grant_type_author = grant_type_author;
    }

    /**
     * 设置 grant_type_novel
     *
     * @param grant_type_novel grant_type_novel
     */
    public void setGrant_type_novel(int grant_type_novel) {
        this.grant_type_novel = grant_type_novel;
    }

    /**
     * 设置 grant_type_reader
     *
     * @param grant_type_reader grant_type_reader
     */
    public void setGrant_type_reader(int grant_type_reader) {
        this.grant_type_reader = grant_type_reader;
    }

    /**
     * 设置 id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置 image
     *
     * @param image image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 设置 is_get
     *
     * @param is_get is_get
     */
    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    /**
     * 设置 name
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置 sort
     *
     * @param sort sort
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * 设置 status
     *
     * @param status status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置 summary
     *
     * @param summary summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 设置 updated_at
     *
     * @param updated_at updated_at
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
