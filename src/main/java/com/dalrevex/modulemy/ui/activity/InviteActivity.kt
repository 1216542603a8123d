/*
 * Opens a web page screen and, once its own views are set up, shows the invite dialog over it as a
 * popup.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemy.ui.dialog.InviteBottomDialog

@Route(path = "/my/activity/invite")
class InviteActivity : WebViewActivity() {

    /**
     * 邀请弹窗
     */
    private val bottomDialog: InviteBottomDialog by lazy {
        InviteBottomDialog(this)
    }

    override fun initView() {
        super.initView()
        // The popup stays until dismissed from inside it, since outside taps are ignored, and
        // shows no shadow behind it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .atView(binding.root)
            .hasShadowBg(false)
            .asCustom(bottomDialog)
            .show()
    }
}
