/*
 * Holds a shelf group as Gson reads it. The name is accepted under groupName, group_name or title;
 * id and number are read as they come.
 */
package com.zenleno.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A bookshelf group (shelfGroupListNew).
 */
public class Group {
    private int id;
    @SerializedName(value = "groupName", alternate = {"group_name", "title"})
    private String groupName;
    private int number;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getNumber() {
        return number;
    }

}
