/*
 * Two static maps, empty when the class loads, are shared process-wide by any code that writes to
 * them.
 */
package com.zenleno.ireader.community.server.entity;

import android.util.ArrayMap;

public class EmojiConstant {

    public static ArrayMap<String, String> EMOJI_LIST = new ArrayMap<>();
    public static ArrayMap<String, ArrayMap<String, String>> EMOJI_DATA_LIST = new ArrayMap<>();
}
