/*
 * Holds the payload that ServiceApi.getConfig wraps in a ServerResult: per-platform version
 * numbers, update prompt text and an update flag, several URLs and prefixes, a group of host and
 * access strings, and two string lists. It has no logic. Every field is private, with a matching
 * getter and setter, so whatever reads the response decides what each value means. The field names
 * stay in snake_case exactly as written, and a deserializer that binds by field name needs those
 * exact names to fill them.
 */
package com.zenleno.libservice.server.entity;

import java.util.List;

/**
 * 网络参数
 */
public class ConfigBean {

    private int id;
    /**
     * The version fields are plain ints, so they can be compared numerically. A value that is
     * never set reads as 0, which is lower than any positive version.
     */
    private int android_version;
    private int ios_version;
    private int author_version;
    private String app_url;
    private int create_time;
    /**
     * force_update is an int, not a boolean, and this class does not interpret it. Any code that
     * tests it decides which numbers count as forcing an update.
     */
    private int force_update;
    private String update_info;
    private String author_url;
    private String update_title;
    private String host;
    private String accessid;
    private String policy;
    private String signature;
    /**
     * expire, like create_time, is an int that reads as 0 when absent, and neither is converted to
     * a date here.
     */
    private int expire;
    private String dir;
    private String bucket_name;
    private String h5_prefix;
    private String oss_prefix;
    /**
     * Both lists stay null until they are set, and nothing here supplies an empty list, so
     * iterating getFonts or getListen without a null check throws when the value was absent.
     */
    private List<String> fonts;
    private List<String> listen;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(int android_version) {
        this.android_version = android_version;
    }

    public int getIos_version() {
        return ios_version;
    }

    public void setIos_version(int ios_version) {
        this.ios_version = ios_version;
    }

    public int getAuthor_version() {
        return author_version;
    }

    public void setAuthor_version(int author_version) {
        this.author_version = author_version;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public void setUpdate_title(String update_title) {
        this.update_title = update_title;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getAccessid() {
        return accessid;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getH5_prefix() {
        return h5_prefix;
    }

    public void setH5_prefix(String h5_prefix) {
        this.h5_prefix = h5_prefix;
    }

    public String getOss_prefix() {
        return oss_prefix;
    }

    public void setOss_prefix(String oss_prefix) {
        this.oss_prefix = oss_prefix;
    }

    public List<String> getFonts() {
        return fonts;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getFonts.
     */
    public void setFonts(List<String> fonts) {
        this.fonts = fonts;
    }

    public List<String> getListen() {
        return listen;
    }

    public void setListen(List<String> listen) {
        this.listen = listen;
    }
}
