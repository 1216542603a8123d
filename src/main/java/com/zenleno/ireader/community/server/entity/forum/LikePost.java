/*
 * Serializable holder for a list of ImageResource entries, a summary string, a Blog and an int
 * thread_id. thread_id is set separately and is never derived from thread.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;
import java.util.List;

public class LikePost implements Serializable {
    /**
     * The caller's own list is stored and returned, not a copy, so later changes to that list show
     * through this bean.
     */
    private List<ImageResource> images;
    private String summary;
    private Blog thread;
    private int thread_id;

    public List<ImageResource> getImages() {
        return images;
    }

    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Blog getThread() {
        return thread;
    }

    public void setThread(Blog thread) {
        this.thread = thread;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }
}
