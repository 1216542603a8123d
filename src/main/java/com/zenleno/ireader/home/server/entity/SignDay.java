/*
 * Holds one day record where the date is kept both as a string and as separate day, month and year
 * ints, and the timestamps are kept as strings. Nothing links the string and numeric forms, so a
 * caller that changes one must update the other itself to keep them consistent. is_read_ad and
 * is_can_read_ad are primitive booleans; the other flags are ints. Unset fields read as 0, false
 * or null.
 */
package com.zenleno.ireader.home.server.entity;

public class SignDay {

    /**
     * Read through getIs_read_ad, while is_can_read_ad uses isIs_can_read_ad, so the two boolean
     * getters follow different naming patterns. Both default to false.
     */
    private boolean is_read_ad;
    private int id;
    private String date;
    private int day;
    private int month;
    private int year;
    /**
     * A String here, whereas ResignResult holds its sign_time as an int, so the two cannot be
     * compared without conversion.
     */
    private String sign_time;
    private int user_id;
    private int sign_status;
    private int week_order;
    private int gold2;
    /**
     * An int rather than a boolean, so callers must compare it to a value themselves, as no helper
     * converts it.
     */
    private int is_reissue;
    private String created_at;
    private String updated_at;
    private boolean is_can_read_ad;

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getGold2() {
        return gold2;
    }

    public int getId() {
        return id;
    }

    public boolean getIs_read_ad() {
        return is_read_ad;
    }

    public int getIs_reissue() {
        return is_reissue;
    }

    public int getMonth() {
        return month;
    }

    public int getSign_status() {
        return sign_status;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeek_order() {
        return week_order;
    }

    public int getYear() {
        return year;
    }

    public boolean isIs_can_read_ad() {
        return is_can_read_ad;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGold2(int gold2) {
        this.gold2 = gold2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_can_read_ad(boolean is_can_read_ad) {
        this.is_can_read_ad = is_can_read_ad;
    }

    public void setIs_read_ad(boolean is_read_ad) {
        this.is_read_ad = is_read_ad;
    }

    public void setIs_reissue(int is_reissue) {
        this.is_reissue = is_reissue;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeek_order(int week_order) {
        this.week_order = week_order;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
