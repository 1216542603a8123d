/*
 * Pairs a type id and name with a child list of ThirdFilter entries, forming one level of a nested
 * filter tree.
 */
package com.zenleno.ireader.home.server.entity;

import java.util.List;

public class SecondFilter {
    private int type_id;
    private String type_name;

    private List<ThirdFilter> son;

    /**
     * The constructor leaves son null, so callers must call setSon before iterating getSon.
     */
    public SecondFilter(int type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
    }

    public List<ThirdFilter> getSon() {
        return son;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setSon(List<ThirdFilter> son) {
        this.son = son;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
