/*
 * Is a LitePal-persisted record with a collection id, a group name and a listen id, and Gson can
 * fill the name from any of three JSON keys.
 */
package com.zenleno.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class BaseShell extends LitePalSupport {

    private int coll_id;
    /**
     * Gson accepts "groupName", "group_name" or "title" here; if several appear, the last one read
     * wins.
     */
    @SerializedName(value = "groupName",alternate = {"group_name","title"})
    private String groupName;
    private int listen_id;

    public int getColl_id() {
        return coll_id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getListen_id() {
        return listen_id;
    }

    public void setColl_id(int coll_id) {
        this.coll_id = coll_id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }
}
