package com.zenleno.ireader.book.utils;

import java.util.List;

/**
 * Ids and paths joined by commas, as the API takes them.
 */
public class BookIdUtils {
    public static String joinIds(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    public static String listToString(List<String> list) {
        return String.join(",", list);
    }
}
