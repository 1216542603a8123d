package com.zenleno.ireader.home.server.request;

/**
 * The sections of a type's page (v1/appTypeIndex) by their row kind (BasicPoster.newType): the
 * code its "more" list asks for (recommend_type) and the title it shows.
 */
public class TypeRequest {
    private static final String[] CODES = {"", "flqt", "zxsj", "rqlz", "zjgx", "jxtj", "bjlj", "xstj"};
    private static final String[] NAMES = {"", "分类强推", "最新上架", "人气连载", "最近更新", "精选推荐", "编辑力荐", "新书推荐"};

    /** The number of row kinds (1 to SIZE - 1). */
    public static final int SIZE = CODES.length;

    public static String getStringIndex(int newType) {
        return newType > 0 && newType < SIZE ? CODES[newType] : "";
    }

    public static String getString(int newType) {
        return newType > 0 && newType < SIZE ? NAMES[newType] : "";
    }
}
