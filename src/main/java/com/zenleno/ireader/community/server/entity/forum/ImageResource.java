/*
 * Serializable holder of a single string path with a plain getter and setter; nothing checks the
 * value.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class ImageResource implements Serializable {
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
