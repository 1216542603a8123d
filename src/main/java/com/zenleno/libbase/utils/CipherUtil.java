package com.zenleno.libbase.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The device id as it is logged beside requests: Base64 text.
 */
public class CipherUtil {
    public static String getEncodeData(String data) {
        return Base64.encodeToString(String.valueOf(data).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
