// Stand-in for quick-transfer (com.github.liuyueyi.quick.transfer): simplified to traditional Chinese
// through the platform's ICU transliterator (Simplified-Traditional).
package com.github.liuyueyi.quick.transfer;

import android.icu.text.Transliterator;

public final class ChineseUtils {
    private static Transliterator s2t;

    private ChineseUtils() {
    }

    public static synchronized String s2t(String text) {
        if (s2t == null) {
            s2t = Transliterator.getInstance("Simplified-Traditional");
        }
        return s2t.transliterate(text);
    }
}
