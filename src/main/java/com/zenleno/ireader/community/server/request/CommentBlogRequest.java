/*
 * The nested builder writes into a single CommentBlogRequest, and toMap turns it into five
 * parameters: id, thread_id, content, images and reply_post_id. Unset ints stay 0, so a builder
 * that never calls withId or withReply_post_id sends both as 0. build returns the same instance
 * every time, so with-calls after build alter the request already returned.
 */
package com.zenleno.ireader.community.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A comment (or reply) on a forum post; id is the comment being edited, 0 for a new one.
 */
public class CommentBlogRequest {
    private int id;
    private int thread_id;
    private String content;
    /**
     * A single String; the class neither parses nor joins it.
     */
    private String images;
    private int reply_post_id;

    public int getId() {
        return id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    /** The request as the API's query parameters. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("thread_id", thread_id);
        // Null strings map to empty strings, so every key is always present. For example, content
        // left null is sent as content="".
        map.put("content", content == null ? "" : content);
        map.put("images", images == null ? "" : images);
        map.put("reply_post_id", reply_post_id);
        return map;
    }

    public static final class CommentBlogRequestBuilder {
        private final CommentBlogRequest request = new CommentBlogRequest();

        public CommentBlogRequestBuilder withId(int id) {
            request.id = id;
            return this;
        }

        public CommentBlogRequestBuilder withThread_id(int thread_id) {
            request.thread_id = thread_id;
            return this;
        }

        public CommentBlogRequestBuilder withContent(String content) {
            request.content = content;
            return this;
        }

        public CommentBlogRequestBuilder withImages(String images) {
            request.images = images;
            return this;
        }

        public CommentBlogRequestBuilder withReply_post_id(int reply_post_id) {
            request.reply_post_id = reply_post_id;
            return this;
        }

        public CommentBlogRequest build() {
            return request;
        }
    }
}
