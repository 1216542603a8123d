package com.zenleno.ireader.book.utils;

/**
 * Numbers and counts as the book screens show them.
 */
public class BookTextFormat {
    private BookTextFormat() {
    }

    /** 12345 -> "1.2万"; below ten thousand the number itself. */
    public static String formatNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", number / 10000.0);
    }
}
