package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R

class PermissionDialog(context: Context) : CenterPopupView(context) {
    /**
     * Receives true from ensure_btn and false from cancle_btn before dismiss() runs. If it is null,
     * the click only calls dismiss().
     */
    var callBack :((flag: Boolean) -> Unit)? = null

    /**
     * Copied into tips_tv only in onShow(), so replace it before that runs.
     */
    var tipString =
        "当您使用设备的上传头像、评论及意见反馈选择图片，需要访问设备的存储相关权限。不授权该权限不影响App其他功能使用"

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener(::onEnsureClick)

        findViewById<Button>(R.id.cancle_btn).setOnClickListener(::onCancelClick)
    }

    override fun onShow() {
        super.onShow()
        findViewById<TextView>(R.id.tips_tv).text = tipString
    }

    private fun onEnsureClick(view: View) {
        callBack?.invoke(true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        callBack?.invoke(false)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_permission_layout
    }
}
