/*
 * Configures every web view built from this class in its constructor, before any page loads.
 * Subclasses such as the article view inherit these settings.
 */
package com.dalrevex.modulecommon.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web view: JavaScript and DOM storage on, links open inside the view.
 */
@SuppressLint("SetJavaScriptEnabled")
open class UnionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // Pages loaded over HTTPS are never allowed to load HTTP resources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // A default WebViewClient makes followed links load in this view and not in an outside
        // browser.
        webViewClient = WebViewClient()
    }
}
