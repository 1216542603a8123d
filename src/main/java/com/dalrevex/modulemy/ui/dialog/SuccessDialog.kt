package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

/**
 * 成功提示弹窗
 * @Package:        com.dalrevex.modulemy.ui.dialog
 */
open class SuccessDialog(context: Context, private val content: String,private val block: () -> Unit) :
    CenterPopupView(context) {

    /**
     * Does not call dismiss(). Whatever follows the click is up to block.
     */
    private fun onEnsureClick(v: View) {
        block.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        // content is set once in onCreate(), not refreshed on later shows.
        findViewById<TextView>(R.id.content_tv).text = content
        findViewById<Button>(R.id.ensure_btn).setOnClickListener(::onEnsureClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_success_layout
    }
}
