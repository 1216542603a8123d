/*
 * The nested builder fills one request instance field by field, and toMap flattens it into a
 * four-entry parameter map. build returns that same instance on every call. Calling a with-method
 * after build therefore changes the request that was already handed out.
 */
package com.zenleno.ireader.community.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of a forum post's comments, in a given order.
 */
public class BlogCommentRequest {
    private int page;
    private int thread_id;
    private String sort_field;
    private String sort_value;

    public int getPage() {
        return page;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getSort_field() {
        return sort_field;
    }

    public String getSort_value() {
        return sort_value;
    }

    /** The request as the API's query parameters. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("thread_id", thread_id);
        // Null sort strings become empty strings, so the map always carries all four keys; page
        // and thread_id go out as 0 when never set.
        map.put("sort_field", sort_field == null ? "" : sort_field);
        map.put("sort_value", sort_value == null ? "" : sort_value);
        return map;
    }

    public static final class BlogCommentRequestBuilder {
        /**
         * One request per builder, and every with-call writes into it.
         */
        private final BlogCommentRequest request = new BlogCommentRequest();

        public BlogCommentRequestBuilder withPage(int page) {
            request.page = page;
            return this;
        }

        public BlogCommentRequestBuilder withThread_id(int thread_id) {
            request.thread_id = thread_id;
            return this;
        }

        public BlogCommentRequestBuilder withSort_field(String sort_field) {
            request.sort_field = sort_field;
            return this;
        }

        public BlogCommentRequestBuilder withSort_value(String sort_value) {
            request.sort_value = sort_value;
            return this;
        }

        public BlogCommentRequest build() {
            return request;
        }
    }
}
