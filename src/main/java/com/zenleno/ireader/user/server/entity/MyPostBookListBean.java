package com.zenleno.ireader.user.server.entity;

import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

/**
 * A book list of the user's (PostBookListAdapter): title, description, its maker, how many books
 * and saves, the first covers, and whether it has been checked.
 */
public class MyPostBookListBean {
    public String title;
    public String info;
    public int is_check;
    public UserBean user;
    public int novel_num;
    public int coll_num;
    public List<String> novel_cover_list;

    public boolean is_check() {
        return is_check == 1;
    }
}
