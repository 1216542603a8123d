package com.zenleno.ireader.community.server.entity;

import com.zenleno.libservice.server.entity.UserBean;

/**
 * total is text, so parse it before summing. user_id is stored apart from user, so the id may be
 * set while user is null.
 */
public class RewardUser {

    private String total;
    private UserBean user;
    private int user_id;

    /**
     * 获取 total
     *
     * @return total
     */
    public String getTotal() {
        return total;
    }

    /**
     * 获取 user
     *
     * @return user
     */
    public UserBean getUser() {
        return user;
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
     * 设置 total
     *
     * @param total total
     */
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * 设置 user
     *
     * @param user user
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * 设置 user_id
     *
     * @param user_id user_id
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
