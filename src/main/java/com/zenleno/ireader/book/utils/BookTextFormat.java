package com.zenleno.ireader.book.utils;

/**
 * Short display forms of counts and texts: 12345 -> 1.2万, HTML without its tags.
 */
public class BookTextFormat {
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1f万", count / 10000f);
    }

    public static String formatWordCount(int words) {
        return formatCount(words);
    }

    public static String format(String text) {
        return text == null ? "" : text.trim();
    }

    public static String formatDescription(String text) {
        return stripHtml(text).replaceAll("\\s+", " ").trim();
    }

    public static String stripHtml(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }
}
