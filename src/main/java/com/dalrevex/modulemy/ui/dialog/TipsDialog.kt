package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

class TipsDialog(context: Context, block: () -> Unit) : CenterPopupView(context) {
    /**
     * Read in onShow(), so set it before onShow() runs. Defaults to empty text.
     */
    var tipsContent = ""

    val mBlock: () -> Unit = block

    private fun onEnsureClick(v: View) {
        // dismiss() itself also invokes mBlock (see the override below).
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener(::onEnsureClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_tips_layout
    }

    /**
     * Every call to dismiss(), from this class or elsewhere, also runs mBlock after super.dismiss().
     */
    override fun dismiss() {
        super.dismiss()
        mBlock.invoke()
    }

    override fun onShow() {
        super.onShow()
        findViewById<TextView>(R.id.tips_tv).text = tipsContent
    }
}
