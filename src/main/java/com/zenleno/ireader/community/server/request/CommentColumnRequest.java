/*
 * Same builder-then-toMap shape as CommentBlogRequest, but keyed to a column and an article. The
 * nested builder fills one instance, and toMap flattens it into six parameters. Unset ints stay 0,
 * and build returns the same instance on every call, so with-calls after build still change the
 * request.
 */
package com.zenleno.ireader.community.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A comment (or reply) on a column article; id is the comment being edited, 0 for a new one.
 */
public class CommentColumnRequest {
    private int id;
    private int column_id;
    private int article_id;
    private String content;
    /**
     * Called img here, where the forum requests use images, and toMap sends it under that same
     * key.
     */
    private String img;
    private int reply_post_id;

    public int getId() {
        return id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    /** The request as the API's query parameters. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("column_id", column_id);
        map.put("article_id", article_id);
        map.put("content", content == null ? "" : content);
        // Null content or img goes out as an empty string, so all six keys are always present. id,
        // column_id, article_id and reply_post_id go out as 0 when never set.
        map.put("img", img == null ? "" : img);
        map.put("reply_post_id", reply_post_id);
        return map;
    }

    public static final class CommentColumnRequestBuilder {
        private final CommentColumnRequest request = new CommentColumnRequest();

        public CommentColumnRequestBuilder withId(int id) {
            request.id = id;
            return this;
        }

        public CommentColumnRequestBuilder withColumn_id(int column_id) {
            request.column_id = column_id;
            return this;
        }

        public CommentColumnRequestBuilder withArticle_id(int article_id) {
            request.article_id = article_id;
            return this;
        }

        public CommentColumnRequestBuilder withContent(String content) {
            request.content = content;
            return this;
        }

        public CommentColumnRequestBuilder withImg(String img) {
            request.img = img;
            return this;
        }

        public CommentColumnRequestBuilder withReply_post_id(int reply_post_id) {
            request.reply_post_id = reply_post_id;
            return this;
        }

        public CommentColumnRequest build() {
            return request;
        }
    }
}
