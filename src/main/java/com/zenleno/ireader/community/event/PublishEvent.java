/*
 * The event cannot be changed after it is built: the constructor fixes the category id, content
 * and title, and the getters only read them back.
 */
package com.zenleno.ireader.community.event;

/**
 * A forum post was published: its module, text and title.
 */
public class PublishEvent {
    private final int categoryId;
    private final String content;
    private final String title;

    public PublishEvent(int categoryId, String content, String title) {
        this.categoryId = categoryId;
        this.content = content;
        this.title = title;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
