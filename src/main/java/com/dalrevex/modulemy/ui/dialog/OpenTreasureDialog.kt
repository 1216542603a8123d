/*
 * Shows a centred popup for an opened treasure box. addInnerContent() inflates the layout into
 * centerPopupContainer, then onCreate() fills in the prize image and name from openTreasureBean
 * once. Tapping the read button opens the novel-reading route with the bean's novelId, then closes
 * the popup and finishes activity.
 */
package com.dalrevex.modulemy.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyDialogOpenTreasureBinding
import app.bean.OpenTreasureBean

/**
 * 开宝箱弹窗
 * @Package:        com.dalrevex.modulemy.ui.dialog
 */
class OpenTreasureDialog(activity: Activity, private val openTreasureBean: OpenTreasureBean) :
    CenterPopupView(activity) {

    /**
     * Assigned only in addInnerContent(). onCreate() reads it, so inflation must come first.
     */
    lateinit var binding: MyDialogOpenTreasureBinding

    /**
     * 点击前往看书
     */
    private fun onOpenClick(view: View) {
        ARouter.getInstance().build("/novel/activity/novel_read")
            .withInt("mNid", openTreasureBean.novelId)
            .navigation()
        // Navigation is requested first. Because the activity is then finished, going back from
        // the reader does not return to it.
        dismiss()
        activity.finish()
    }

    override fun onCreate() {
        super.onCreate()
        binding.prizeImage.loadImage(context, openTreasureBean.image)
        binding.prizeText.text = openTreasureBean.prizeName

        binding.readButton.setOnClickListener(::onOpenClick)
    }

    override fun addInnerContent() {
        binding = MyDialogOpenTreasureBinding.inflate(
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        )
    }
}
