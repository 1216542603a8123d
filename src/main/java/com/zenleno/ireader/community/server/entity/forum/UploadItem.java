/*
 * Serializable pair of a boolean add flag and a local_path string with plain accessors; a new item
 * starts as false and null.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class UploadItem implements Serializable {
    private boolean add;
    private String local_path;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }
}
