/*
 * Wraps an HTML fragment in a full page before loading it. A viewport meta tag and a small style
 * sheet keep images within the screen width and break long words.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Shows an article's HTML body, images fitted to the width.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UnionWebView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    fun setHtml(html: String) {
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto}body{margin:0;word-wrap:break-word}</style></head>" +
                "<body>$html</body></html>"
        // With a null base URL, relative links and image paths in the fragment have nothing to
        // resolve against.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
