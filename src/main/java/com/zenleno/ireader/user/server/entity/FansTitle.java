package com.zenleno.ireader.user.server.entity;

import java.util.List;

/**
 * The user's fan titles (myFansTitle): a fan level with its name and the titles held at it.
 */
public class FansTitle {
    private int id;
    private String title;
    private int fanslevel;
    private String fanslevelname;
    private List<FansTitle> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public List<FansTitle> getList() {
        return list;
    }

}
