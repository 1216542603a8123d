/*
 * Holds a login result with two separate token strings, user and author ids and names, an avatar,
 * and login ip, time and status, as a plain holder with getters and setters. ServiceApi's
 * thirdLogin and the related registration calls return TokenInfo, not this type.
 */
package com.zenleno.libservice.server.entity;

/**
 * 三方登录结果
 */
public class ThirdResult {

    /**
     * token and access_token are independent fields. Nothing here copies one to the other, so each
     * setter changes only its own field.
     */
    private String token;
    private String avatar;
    private String nickname;
    private int user_id;
    private String login_ip;
    private int login_time;
    private int login_status;
    /**
     * author_id, like user_id, is an int, so a value that is never set reads as 0 rather than
     * null.
     */
    private int author_id;
    private String author_nickname;
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public int getLogin_status() {
        return login_status;
    }

    public int getLogin_time() {
        return login_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public void setLogin_time(int login_time) {
        this.login_time = login_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
