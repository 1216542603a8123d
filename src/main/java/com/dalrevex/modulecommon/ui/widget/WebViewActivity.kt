/*
 * Runs a full-screen page from the route. initView sets the chrome client, which drives the
 * progress bar and title, and the page client, which shows the bar when a load starts, and only
 * then loads the URL. The back key walks the page history first, and the web view is destroyed
 * with the activity.
 */
package com.dalrevex.modulecommon.ui.widget

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityWebviewBinding

/**
 * In-app web page: loads the "mUrl" extra, shows the load progress and takes the page title.
 */
@Route(path = "/common/activity/webview")
open class WebViewActivity : BaseBindingActivity<CommonActivityWebviewBinding>() {

    /**
     * Read once on first use. A missing extra becomes an empty string.
     */
    val mUrl: String by lazy { intent.getStringExtra("mUrl").orEmpty() }

    override fun initView() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides once loading reaches 100 and shows again for any smaller value.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.barView.setTitle(title)
            }
        }
        // This client replaces the one set by the web view. Apart from showing the bar, it keeps
        // WebViewClient's default handling, so links still load in place.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
        binding.webview.loadUrl(mUrl)
    }

    override fun onBackPressed() {
        // Goes back in the page history while there is any and closes the activity only after
        // that.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        binding.webview.destroy()
        super.onDestroy()
    }
}
