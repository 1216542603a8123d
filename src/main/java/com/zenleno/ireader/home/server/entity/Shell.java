/*
 * Holds one record of book, chapter and collection fields as plain values, plus a list of
 * GroupItem children. Most members are direct accessors, but several present an int field as a
 * boolean: isTop and isPush test coll_up and coll_push for exactly 1, isSubscribe tests
 * is_subscribe for any non-zero value, and isAutoSubscribe inverts is_popup. The GroupItem list
 * comes from one of two places. It is the in-memory novel list, or, when that list is empty or
 * null, rows stored locally through LitePal and keyed by this object's id. So id must be set
 * before getUsercoll is called on an unfilled instance.
 */
package com.zenleno.ireader.home.server.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Shell extends BaseShell {

    private int id;
    private int user_id;
    private int create_time;
    private int update_time;
    private int group_id;
    private int is_show;
    private int auto_subscribe;
    private int number;
    private int novel_cid;
    private int novel_id;
    private String novel_cover;
    private int novel_uptime;
    private int novel_wordnumber;
    private int author_id;
    private int fan_exp;
    private int fan_level;
    private String fan_level_name;
    private String novel_author;
    private String novel_name;
    private int coll_cid;
    private int coll_time;
    private int coll_up;
    private int coll_push;
    private int chapter_uptime;
    private String second_typename;
    private String third_type_name;
    private int is_subscribe;
    private String novel_newcname;
    private int novel_createtime;
    private int novel_process;
    /**
     * is_popup backs isAutoSubscribe and setAutoSubscribe, not the auto_subscribe field.
     * auto_subscribe has its own getter and setter, and changing one never updates the other.
     */
    private int is_popup;
    /**
     * A real boolean, unlike the int-coded flags around it.
     */
    private boolean is_read;
    private int is_update;
    private String chapter_name;
    private int chapter_ispay;
    private int chapter_order;
    /**
     * Starts as an empty list rather than null, so a fresh instance takes the database branch in
     * getUsercoll. Passing null to setNovel or setUsercoll stores null, which the null check in
     * getUsercoll also sends to the database.
     */
    private List<GroupItem> novel = new ArrayList<>();

    private String price;

    private String type_name;


    public int getAuthor_id() {
        return author_id;
    }

    public int getAuto_subscribe() {
        return auto_subscribe;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    /**
     * Returns chapter_uptime. There is no separate version field, so chapter version and chapter
     * update time are always the same value.
     */
    public int getChapter_version() {
        return chapter_uptime;
    }

    public int getColl_cid() {
        return coll_cid;
    }

    public int getColl_push() {
        return coll_push;
    }

    public int getColl_time() {
        return coll_time;
    }

    public int getColl_up() {
        return coll_up;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFan_exp() {
        return fan_exp;
    }

    public int getFan_level() {
        return fan_level;
    }

    public String getFan_level_name() {
        return fan_level_name;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getIs_update() {
        return is_update;
    }

    public List<GroupItem> getNovel() {
        return novel;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public int getNovel_cid() {
        return novel_cid;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public int getNovel_process() {
        return novel_process;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getSecond_typename() {
        return second_typename;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    // Falls back to the locally stored group items when none were loaded
    public List<GroupItem> getUsercoll() {
        if (novel != null && novel.size() > 0) {
            return novel;
        }
        // Queries each time the list is empty or null, because the result is returned without
        // being stored in novel. The id is passed as a string bind argument, so id 42 binds "42"
        // to shell_id.
        return  LitePal.where("shell_id = ?", String.valueOf(id)).find(GroupItem.class);
    }


    /**
     * True for every is_popup value except 1. The default 0 reads as auto-subscribed, and
     * setIs_popup(2) also gives true.
     */
    public boolean isAutoSubscribe() {
        return is_popup != 1;
    }

    public boolean isIs_read() {
        return is_read;
    }

    /**
     * Only exactly 1 counts; a stored 2 or -1 reads as false.
     */
    public boolean isPush() {
        return coll_push == 1;
    }

    /**
     * Any non-zero value is true, unlike isPush and isTop, which need exactly 1.
     */
    public boolean isSubscribe() {
        return is_subscribe != 0;
    }

    public boolean isTop() {
        return coll_up == 1;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    /**
     * Writes 0 for true and 1 for false, the inverse of the other flag setters. After
     * setAutoSubscribe(false), getIs_popup() returns 1 and isAutoSubscribe() returns false.
     */
    public void setAutoSubscribe(boolean subscribed) {
        if (subscribed) {
            is_popup = 0;
        } else {
            is_popup = 1;
        }
    }

    public void setAuto_subscribe(int auto_subscribe) {
        this.auto_subscribe = auto_subscribe;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setChapter_uptime(int chapter_uptime) {
        this.chapter_uptime = chapter_uptime;
    }

    /**
     * Writes the same field as setChapter_uptime, so whichever of the two runs last wins.
     */
    public void setChapter_version(int chapter_version) {
        this.chapter_uptime = chapter_version;
    }

    public void setColl_cid(int coll_cid) {
        this.coll_cid = coll_cid;
    }

    public void setColl_push(int coll_push) {
        this.coll_push = coll_push;
    }

    public void setColl_time(int coll_time) {
        this.coll_time = coll_time;
    }

    public void setColl_up(int coll_up) {
        this.coll_up = coll_up;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFan_exp(int fan_exp) {
        this.fan_exp = fan_exp;
    }

    public void setFan_level(int fan_level) {
        this.fan_level = fan_level;
    }

    public void setFan_level_name(String fan_level_name) {
        this.fan_level_name = fan_level_name;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    /**
     * Takes an ArrayList, while the field and getters use List. It stores the caller's reference,
     * so later changes to that list show through getNovel and getUsercoll.
     */
    public void setNovel(ArrayList<GroupItem> novel) {
        this.novel = novel;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_cid(int novel_cid) {
        this.novel_cid = novel_cid;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_createtime(int novel_createtime) {
        this.novel_createtime = novel_createtime;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_uptime(int novel_uptime) {
        this.novel_uptime = novel_uptime;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Always writes 1 or 0, so after setPush(true) isPush() is true even if coll_push earlier held
     * some other non-zero value.
     */
    public void setPush(boolean push) {
        if (push) {
            coll_push = 1;
        } else {
            coll_push = 0;
        }
    }

    public void setSecond_typename(String second_typename) {
        this.second_typename = second_typename;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    /**
     * Uses the same 1/0 encoding as setPush, here for coll_up, which isTop reads back.
     */
    public void setTop(boolean setTop) {
        if (setTop) {
            coll_up = 1;
        } else {
            coll_up = 0;
        }
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Writes the same novel field as setNovel, so the two setters are interchangeable.
     */
    public void setUsercoll(ArrayList<GroupItem> usercoll) {
        this.novel = usercoll;
    }
}
