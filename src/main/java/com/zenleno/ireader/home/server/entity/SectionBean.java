package com.zenleno.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A column section (CommunityApi homeColumnArticleSection, columnArticleSection): its id and name.
 */
public class SectionBean implements Serializable {
    @SerializedName(value = "id", alternate = {"section_id"})
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
