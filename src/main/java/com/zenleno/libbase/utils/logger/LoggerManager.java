package com.zenleno.libbase.utils.logger;

import android.util.Log;

/**
 * Debug logging of the older version: one tag, or a caller's tag.
 */
public class LoggerManager {
    private static final String TAG = "iReader";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
