/*
 * Centered popup that explains why storage access is needed and lets the user confirm or cancel.
 * Either button reports true or false through the optional callback, then dismisses. The tip text
 * is applied only after the popup shows, so tipString must be set before showing.
 */
package com.zenleno.libbase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zenleno.libbase.R

class PermissionDialog(context: Context) : CenterPopupView(context) {

    var tipString: String = "当您使用设备的上传头像、评论及意见反馈选择图片，需要访问设备的存储相关权限。不授权该权限不影响App其他功能使用"
    var callBack: ((Boolean) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_layout
    }

    @SuppressLint("CheckResult")
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            // The callback runs before dismiss, while the popup is still attached.
            callBack?.invoke(true)
            dismiss()
        }
        findViewById<Button>(R.id.cancle_btn).setOnClickListener {
            callBack?.invoke(false)
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Setting the text here means later changes to tipString show up only on the next display.
        findViewById<TextView>(R.id.tips_tv).text = tipString
    }
}
