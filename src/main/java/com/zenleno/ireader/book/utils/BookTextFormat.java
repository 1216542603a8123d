package com.zenleno.ireader.book.utils;

/**
 * Numbers, counts and intros as the book screens and lists show them.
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

    /** Coins in yuan (100 coins a yuan), two decimals: 250 -> "2.50". */
    public static String coinToYuan(int coins) {
        return formatMoney(coins / 100.0);
    }

    /** An amount of money with two decimals: 39 -> "39.00". */
    public static String formatMoney(double amount) {
        return String.format(java.util.Locale.CHINA, "%.2f", amount);
    }

    /** 12345 -> "1.2万"; below ten thousand the number itself. */
    public static String formatNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", number / 10000.0);
    }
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

    /** A time (epoch ms) in the given pattern, e.g. "HH:mm". */
    public static String formatTime(long millis, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
