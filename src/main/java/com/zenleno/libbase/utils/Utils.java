package com.zenleno.libbase.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Text helpers: compound drawables and the HTML that comments are stored as.
 */
public class Utils {
    /**
     * Puts the drawable beside the text: 0 left, 1 top, 2 right, 3 bottom.
     */
    public static void setTextDrawable(TextView textView, Drawable drawable, int position) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] d = new Drawable[4];
        d[position] = drawable;
        textView.setCompoundDrawables(d[0], d[1], d[2], d[3]);
    }

    public static void setTextDrawableTop(TextView textView, Drawable drawable) {
        setTextDrawable(textView, drawable, 1);
    }

    public static Spanned fromHtmlString(CharSequence html) {
        return Html.fromHtml(String.valueOf(html), Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getHtmlString(Spanned text) {
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
