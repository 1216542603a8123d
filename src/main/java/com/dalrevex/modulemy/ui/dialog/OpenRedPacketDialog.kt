/*
 * Shows a centred popup with the opened red packet's amount and a close control. addInnerContent()
 * inflates the layout into centerPopupContainer, and onCreate() then writes the amount and wires
 * the close view to dismiss().
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.databinding.MyDialogRedPacketOpenedBinding

/**
 * 打开红包弹窗
 * @Package:        com.dalrevex.modulemy.ui.dialog
 */
class OpenRedPacketDialog(context: Context, private val amount: Int) : CenterPopupView(context) {

    /**
     * Assigned only in addInnerContent(). onCreate() reads it, so addInnerContent() must run first.
     */
    lateinit var binding: MyDialogRedPacketOpenedBinding

    /**
     * 点击关闭
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // The Int is shown as plain decimal text, so an amount of 120 appears as "120", with no
        // unit or grouping.
        binding.countText.text = amount.toString()
        binding.closeView.setOnClickListener(::onCloseClick)
    }

    override fun addInnerContent() {
        binding = MyDialogRedPacketOpenedBinding.inflate(
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        )
    }
}
