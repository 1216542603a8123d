package com.zenleno.libbase.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times the server gives in epoch seconds, as the screens show them.
 */
public class TimeUtils {
    private static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** 2024-03-05 14:07 */
    public static String formatMinute(long seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** The same for epoch seconds sent as text; other text is shown as it came. */
    public static String formatMinute(String seconds) {
        try {
            return formatMinute(Long.parseLong(seconds));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** 2024-03-05 14:07:09 */
    public static String formatSecond(long seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /** 03-05 14:07 */
    public static String getStrMinuteTimeWithoutYearColumn(long seconds) {
        return format(seconds, "MM-dd HH:mm");
    }

    /**
     * How long ago: 刚刚, N分钟前, N小时前, then the day (with the year when it is not this one).
     */
    public static String getStrTimeNew(long seconds) {
        long diff = System.currentTimeMillis() / 1000L - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000L);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return format(seconds, thisYear ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * A countdown of milliseconds as HH:mm:ss (00:00:00 once it has passed).
     */
    public static String getStrCount(long millis) {
        long s = Math.max(0, millis / 1000L);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
