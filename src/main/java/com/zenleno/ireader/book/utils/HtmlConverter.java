package com.zenleno.ireader.book.utils;

import android.widget.TextView;

import com.zenleno.libbase.utils.Utils;

/**
 * Puts comment and post text (HTML from the server) into text views, and turns what the user typed
 * (Html.toHtml output) back into the plain HTML the server stores.
 */
public class HtmlConverter {
    public static void setHtmlText(String html, TextView textView) {
        textView.setText(Utils.fromHtmlString(html == null ? "" : html));
    }

    /** imageSize: the size inline images (emoticons) would take; the text is set as above. */
    public static void setHtmlText(String html, int imageSize, TextView textView) {
        setHtmlText(html, textView);
    }

    public static void setSpannableText(CharSequence text, TextView textView) {
        textView.setText(text);
    }

    /** imageSize: the size inline images (emoticons) would take; the text is set as above. */
    public static void setSpannableText(CharSequence text, int imageSize, TextView textView) {
        setSpannableText(text, textView);
    }

    public static void setHtml(String html, int imageSize, TextView textView) {
        setHtmlText(html, imageSize, textView);
    }

    /** Drops the paragraph wrapper Html.toHtml puts around typed text, and the trailing newline. */
    public static String convert(String html) {
        String s = html.trim();
        if (s.startsWith("<p dir=\"ltr\">")) {
            s = s.substring("<p dir=\"ltr\">".length());
        } else if (s.startsWith("<p>")) {
            s = s.substring(3);
        }
        if (s.endsWith("</p>")) {
            s = s.substring(0, s.length() - 4);
        }
        return s.trim();
    }
}
