/*
 * Collects query parameters in one HashMap; each with-method puts a single key and returns the
 * builder for chaining. Only keys that were set appear, and a repeated call replaces the earlier
 * value. build hands out the live map itself, so later with-calls still change it.
 */
package com.zenleno.ireader.community.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The query of a forum post list (CommunityApi.getBlogs): module, page, order, filters and title.
 */
public class BlogRequestBuilder {
    private final Map<String, Object> map = new HashMap<>();

    public BlogRequestBuilder withPage(int page) {
        map.put("page", page);
        return this;
    }

    public BlogRequestBuilder withCategory_id(int categoryId) {
        // Stored under the key category_ids, not category_id, though a single int is given.
        map.put("category_ids", categoryId);
        return this;
    }

    public BlogRequestBuilder withSort_field(String sortField) {
        map.put("sort_field", sortField);
        return this;
    }

    public BlogRequestBuilder withIsAll(int isAll) {
        map.put("is_all", isAll);
        return this;
    }

    public BlogRequestBuilder withIsFollow(int isFollow) {
        map.put("is_follow", isFollow);
        return this;
    }

    public BlogRequestBuilder withIsHot(int isHot) {
        map.put("is_hot", isHot);
        return this;
    }

    public BlogRequestBuilder withIs_sticky(int isSticky) {
        map.put("is_sticky", isSticky);
        return this;
    }

    public BlogRequestBuilder withTitle(String title) {
        // A null title is stored as null, unlike the request classes' toMap methods, which turn
        // null into an empty string.
        map.put("title", title);
        return this;
    }

    public Map<String, Object> build() {
        return map;
    }
}
