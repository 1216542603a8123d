/*
 * Collects filter choices through the nested Builder and turns them into a query map for one page
 * of a list. Builder writes straight into the single FilterRequest it creates, so build() returns
 * that same instance, and later Builder calls still change it. toParams always sends the channel
 * and the page. The type, sub-type and progress are sent only when positive, while isSign and
 * isCharge are sent when zero or more.
 */
package com.zenleno.ireader.home.server.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The choices of the filter drawer (FilterActivity) as getTypeNovel's query: the channel, the
 * type and its sub-type, the progress, signed and charged; a choice of -1 (0 for the types) is
 * "any" and is left out.
 */
public class FilterRequest {
    private int sex;
    private int second;
    /**
     * second_name never reaches the query; only getSecond_name reads it.
     */
    private String second_name;
    private int third;
    private int novel_process;
    /**
     * Starting at -1 keeps is_sign out of the query until the builder sets it; 0 is a real choice
     * and is sent.
     */
    private int isSign = -1;
    private int isCharge = -1;

    public String getSecond_name() {
        return second_name;
    }

    public int getSecond() {
        return second;
    }

    /** The query of this page of the list. */
    public Map<String, Object> toParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("novel_sex", sex);
        params.put("page", page);
        // For example, second 0 leaves second_type out, while second 5 sends second_type=5.
        if (second > 0) {
            params.put("second_type", second);
        }
        if (third > 0) {
            params.put("type_id", third);
        }
        if (novel_process > 0) {
            params.put("novel_process", novel_process);
        }
        if (isSign >= 0) {
            params.put("is_sign", isSign);
        }
        if (isCharge >= 0) {
            params.put("is_charge", isCharge);
        }
        return params;
    }

    public static class Builder {
        private final FilterRequest request = new FilterRequest();

        public Builder sex(int sex) {
            request.sex = sex;
            return this;
        }

        public Builder second(int second) {
            request.second = second;
            return this;
        }

        public Builder secondName(String name) {
            request.second_name = name;
            return this;
        }

        public Builder third(int third) {
            request.third = third;
            return this;
        }

        public Builder novel_process(int process) {
            request.novel_process = process;
            return this;
        }

        public Builder isSign(int isSign) {
            request.isSign = isSign;
            return this;
        }

        public Builder isCharge(int isCharge) {
            request.isCharge = isCharge;
            return this;
        }

        public FilterRequest build() {
            return request;
        }
    }
}
