package com.zenleno.ireader.book.utils;

/**
 * Text of the book lists: a word count in 万 and an intro on one line. (The home part's copy, with
 * only the members its lists call.)
 */
public class BookTextFormat {
    private BookTextFormat() {
    }

    /**
     * 9800 gives "9800字", 123456 gives "12.3万字".
     */
    public static String formatWordNumber(int words) {
        if (words < 10000) {
            return words + "字";
        }
        return String.format(java.util.Locale.ROOT, "%.1f万字", words / 10000f);
    }

    /**
     * The intro with its line breaks and surrounding blanks taken out; null gives "".
     */
    public static String formatInfo(String info) {
        if (info == null) {
            return "";
        }
        return info.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
    }
}
