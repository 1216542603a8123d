package com.zenleno.ireader.home.server.entity;

import com.zenleno.ireader.community.server.entity.column.Column;

import java.io.Serializable;

/**
 * A row of the column index's blocks (ColumnIndexResult ft, zbtj, zblj): a column or an article,
 * with its picture for the banner.
 */
public class ColumnItemBean implements Serializable {
    private int id;
    private int column_id;
    private String type;
    private String image;
    private String created_at;
    private Column column;
    private Column article;

    public int getId() {
        return id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Column getColumn() {
        return column;
    }

    public Column getArticle() {
        return article;
    }
}
