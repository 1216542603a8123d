/*
 * The nested builder fills a single PublishRequest, and toMap turns it into six parameters:
 * category_id, title, type, content, id and images. Strings never set are sent as empty strings
 * and ints as 0. So new PublishRequestBuilder().build().toMap() yields all six keys with empty or
 * zero values. As in the other request classes, build returns the same instance on every call.
 */
package com.zenleno.ireader.community.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A forum post to publish; id is the post being edited, 0 for a new one.
 */
public class PublishRequest {
    private int category_id;
    private String title;
    /**
     * An int passed through untouched; the class sets no range for it.
     */
    private int type;
    private String content;
    private int id;
    /**
     * A single String; toMap only puts "" in place of null.
     */
    private String images;

    public int getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    /** The request as the API's query parameters. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("title", title == null ? "" : title);
        map.put("type", type);
        map.put("content", content == null ? "" : content);
        map.put("id", id);
        map.put("images", images == null ? "" : images);
        return map;
    }

    public static final class PublishRequestBuilder {
        private final PublishRequest request = new PublishRequest();

        public PublishRequestBuilder withCategory_id(int category_id) {
            request.category_id = category_id;
            return this;
        }

        public PublishRequestBuilder withTitle(String title) {
            request.title = title;
            return this;
        }

        public PublishRequestBuilder withType(int type) {
            request.type = type;
            return this;
        }

        public PublishRequestBuilder withContent(String content) {
            request.content = content;
            return this;
        }

        public PublishRequestBuilder withId(int id) {
            request.id = id;
            return this;
        }

        public PublishRequestBuilder withImages(String images) {
            request.images = images;
            return this;
        }

        public PublishRequest build() {
            return request;
        }
    }
}
