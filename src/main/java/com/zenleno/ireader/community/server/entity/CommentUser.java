package com.zenleno.ireader.community.server.entity;

/**
 * Profile data shown beside a comment. Unset strings stay null and unset ints read 0, including
 * user_id, so a 0 id may simply mean the key was absent.
 */
public class CommentUser {

    private String display_status_name;
    /**
     * mute_status holds the raw code and mute_status_name its display text. They are set
     * independently, so nothing here keeps the two in step.
     */
    private int mute_status;
    private String mute_status_name;
    /**
     * surplus_user_gold2 and ticket_month_process are held as String. Parse them before comparing
     * or adding, and allow for null.
     */
    private String surplus_user_gold2;
    private String ticket_month_process;
    private int user_display;
    /**
     * user_finance_level and user_finance_level_name split the same way as the mute pair. The name
     * is never derived from the number.
     */
    private int user_finance_level;
    private String user_finance_level_name;
    /**
     * user_head is stored exactly as received, with no check that it is usable as an image source.
     */
    private String user_head;
    private int user_id;
    private String user_nickname;
    private String user_sign;

    /**
     * 获取 display_status_name
     *
     * @return display_status_name
     */
    public String getDisplay_status_name() {
        return display_status_name;
    }

    /**
     * 获取 mute_status
     *
     * @return mute_status
     */
    public int getMute_status() {
        return mute_status;
    }

    /**
     * 获取 mute_status_name
     *
     * @return mute_status_name
     */
    public String getMute_status_name() {
        return mute_status_name;
    }

    /**
     * 获取 surplus_user_gold2
     *
     * @return surplus_user_gold2
     */
    public String getSurplus_user_gold2() {
        return surplus_user_gold2;
    }

    /**
     * 获取 ticket_month_process
     *
     * @return ticket_month_process
     */
    public String getTicket_month_process() {
        return ticket_month_process;
    }

    /**
     * 获取 user_display
     *
     * @return user_display
     */
    public int getUser_display() {
        return user_display;
    }

    /**
     * 获取 user_finance_level
     *
     * @return user_finance_level
     */
    public int getUser_finance_level() {
        return user_finance_level;
    }

    /**
     * 获取 user_finance_level_name
     *
     * @return user_finance_level_name
     */
    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    /**
     * 获取 user_head
     *
     * @return user_head
     */
    public String getUser_head() {
        return user_head;
    }

    /**
     * 获取 user_id
     *
     * @return user_id
     */
    public int getUser_id() {
        return user_id;
    }

    /**
     * 获取 user_nickname
     *
     * @return user_nickname
     */
    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * 获取 user_sign
     *
     * @return user_sign
     */
    public String getUser_sign() {
        return user_sign;
    }

    /**
     * 设置 display_status_name
     *
     * @param display_status_name display_status_name
     */
    public void setDisplay_status_name(String display_status_name) {
        this.display_status_name = display_status_name;
    }

    /**
     * 设置 mute_status
     *
     * @param mute_status mute_status
     */
    public void setMute_status(int mute_status) {
        this.mute_status = mute_status;
    }

    /**
     * 设置 mute_status_name
     *
     * @param mute_status_name mute_status_name
     */
    public void setMute_status_name(String mute_status_name) {
        this.mute_status_name = mute_status_name;
    }

    /**
     * 设置 surplus_user_gold2
     *
     * @param surplus_user_gold2 surplus_user_gold2
     */
    public void setSurplus_user_gold2(String surplus_user_gold2) {
        this.surplus_user_gold2 = surplus_user_gold2;
    }

    /**
     * 设置 ticket_month_process
     *
     * @param ticket_month_process ticket_month_process
     */
    public void setTicket_month_process(String ticket_month_process) {
        this.ticket_month_process = ticket_month_process;
    }

    /**
     * 设置 user_display
     *
     * @param user_display user_display
     */
    public void setUser_display(int user_display) {
        this.user_display = user_display;
    }

    /**
     * 设置 user_finance_level
     *
     * @param user_finance_level user_finance_level
     */
    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    /**
     * 设置 user_finance_level_name
     *
     * @param user_finance_level_name user_finance_level_name
     */
    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    /**
     * 设置 user_head
     *
     * @param user_head user_head
     */
    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    /**
     * 设置 user_id
     *
     * @param user_id user_id
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * 设置 user_nickname
     *
     * @param user_nickname user_nickname
     */
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * 设置 user_sign
     *
     * @param user_sign user_sign
     */
    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }
}
