package com.zenleno.libbase.utils.logger;

import android.util.Log;

/**
 * Short log calls: errors and info under the caller's tag.
 */
public class L {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e("iReader", String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    /**
     * One request as the logging interceptor reports it: url and headers, query, body size, answer.
     */
    public static void json(String tag, String json, String header, String params, String bodySize, String message) {
        Log.d(tag, message + "\n" + header + "\n" + params + "\n" + bodySize + "\n" + json);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
