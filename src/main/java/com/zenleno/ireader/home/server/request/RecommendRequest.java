package com.zenleno.ireader.home.server.request;

/**
 * The store's channels by number, as the recommend pages pass them (1 男频, 2 女频).
 */
public class RecommendRequest {
    private RecommendRequest() {
    }

    public static String getString(int type) {
        switch (type) {
            case 1:
                return "男频";
            case 2:
                return "女频";
            default:
                return "";
        }
    }
}
