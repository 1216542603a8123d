/*
 * Wraps one Blog under the thread field, with a single get/set pair.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class BlogDetail implements Serializable {
    private Blog thread;

    public Blog getThread() {
        return thread;
    }

    public void setThread(Blog thread) {
        this.thread = thread;
    }
}
