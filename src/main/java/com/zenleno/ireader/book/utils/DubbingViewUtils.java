package com.zenleno.ireader.book.utils;

import android.widget.TextView;

/**
 * The dubbing dialog's side buttons (0 re-record, 1 play): a disabled one is dimmed and ignores
 * taps.
 */
public class DubbingViewUtils {
    public static void setEnabled(TextView view, boolean enabled, int index) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
