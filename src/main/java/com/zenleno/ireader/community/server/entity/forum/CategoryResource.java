/*
 * Holds one category's id and name through plain get/set pairs; Blog keeps one beside its separate
 * category_id int.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class CategoryResource implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
