/*
 * Holds a forum post's body as HTML content and a summary, together with its own id and a
 * thread_id, through plain get/set pairs; Blog keeps one as its post.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class BlogResource implements Serializable {
    /**
     * html_content and summary are set separately, and nothing derives the summary from the HTML.
     */
    private String html_content;
    private int id;
    private int thread_id;
    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getHtml_content() {
        return html_content;
    }

    public void setHtml_content(String html_content) {
        this.html_content = html_content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }
}
