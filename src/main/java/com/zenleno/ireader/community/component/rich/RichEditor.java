/*
 * Keeps the text as an HTML string and redraws the web view from it. Every change rebuilds a whole
 * page around the string, with the stored font size, colour, background and alignment as the
 * body's inline style. Text and style-tag changes go through setHtml, which also notifies the
 * listener. Font, colour, alignment and placeholder changes only call render.
 */
package com.zenleno.ireader.community.component.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * HTML text shown in a web view and edited as HTML: the text is kept here (setHtml, insertText,
 * insertImage) and shown again after each change with the editor's font, colour and alignment.
 * Style buttons (bold, underline, ...) wrap what follows in the matching tag.
 */
public class RichEditor extends WebView {
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private String html = "";
    private String placeholder = "";
    private int fontSize = 16;
    private String fontColor = "#333333";
    private String background = "#FFFFFF";
    private String align = "left";
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        // null is stored as "", so render shows the placeholder.
        this.html = html == null ? "" : html;
        render();
        if (textChangeListener != null) {
            textChangeListener.onTextChange(this.html);
        }
    }

    public void insertText(String text) {
        // Typed text is escaped, so "<" shows as a character rather than starting a tag.
        setHtml(html + TextUtils.htmlEncode(text));
    }

    public void insertImage(String url, String alt) {
        setHtml(html + "<img src=\"" + url + "\" alt=\"" + alt + "\" style=\"max-width:100%\"/>");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        render();
    }

    public void setEditorFontSize(int size) {
        fontSize = size;
        render();
    }

    public void setEditorFontColor(int color) {
        // The alpha byte is masked off: 0xFF336699 gives "#336699".
        fontColor = String.format("#%06X", 0xFFFFFF & color);
        render();
    }

    public void setEditorBackgroundColor(int color) {
        background = String.format("#%06X", 0xFFFFFF & color);
        // The view's own background is set too, so any area the page does not cover matches it.
        setBackgroundColor(color);
        render();
    }

    public void setBold() {
        setHtml(html + "<b>");
    }

    public void setUnderline() {
        setHtml(html + "<u>");
    }

    public void setSubscript() {
        setHtml(html + "<sub>");
    }

    public void setSuperscript() {
        setHtml(html + "<sup>");
    }

    public void setIndent() {
        // Each call wraps the whole text in one more level.
        setHtml("<blockquote>" + html + "</blockquote>");
    }

    public void setOutdent() {
        if (html.startsWith("<blockquote>") && html.endsWith("</blockquote>")) {
            // 12 and 13 are the lengths of the two tags: "<blockquote>ab</blockquote>" gives "ab".
            setHtml(html.substring(12, html.length() - 13));
        }
    }

    public void setAlignLeft() {
        align = "left";
        render();
    }

    public void setAlignCenter() {
        align = "center";
        render();
    }

    public void setAlignRight() {
        align = "right";
        render();
    }

    /** Shows the text again with the editor's font, colour and alignment. */
    public void render() {
        // The placeholder, escaped and grey, shows only while the text is empty.
        String body = TextUtils.isEmpty(html) ? "<span style=\"color:#999999\">" + TextUtils.htmlEncode(placeholder) + "</span>" : html;
        // The whole page is reloaded on each call, with no base URL.
        loadDataWithBaseURL(null, "<html><body style=\"font-size:" + fontSize + "px;color:" + fontColor
                + ";background:" + background + ";text-align:" + align + "\">" + body + "</body></html>", "text/html", "utf-8", null);
    }
}
