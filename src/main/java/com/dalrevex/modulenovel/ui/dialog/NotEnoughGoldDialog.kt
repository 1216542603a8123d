/*
 * Shows the user's gold balance in a bottom sheet with a cancel button and a button that opens the
 * recharge screen. addInnerContent inflates the layout and assigns binding. onCreate tints the
 * icon and wires both buttons. onShow writes the balance from MyUtils.getUserInfo into goldTv each
 * time the sheet appears, and refreshBalance lets callers repeat that write at any time.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogNotEnoughGoldBinding

/**
 * 余额不足弹窗
 */
class NotEnoughGoldDialog(
    context: Context
) : BottomPopupView(context) {
    lateinit var binding: NovelDialogNotEnoughGoldBinding

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            attentionIv.setColorFilter(UnionColorUtils.getPrimaryColor())
            cancelButton.setOnClickListener(::onCloseClick)
            rechargeButton.setOnClickListener(::onRechargeClick)
        }
    }

    override fun addInnerContent() {
        // Inflate the binding reflectively into the bottom container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = NovelDialogNotEnoughGoldBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as NovelDialogNotEnoughGoldBinding
    }

    fun refreshBalance() {
        // This can be called before addInnerContent has assigned binding, so the guard avoids an
        // uninitialized-lateinit crash. onShow() has no such guard.
        if (this::binding.isInitialized) {
            val userInfo = MyUtils.getUserInfo()
            // If getUserInfo returns null, the template puts the text null in place of the amount.
            binding.goldTv.text = "当前书币余额：${userInfo?.userGold2}书币"
        }
    }

    override fun onShow() {
        super.onShow()
        val userInfo = MyUtils.getUserInfo()
        binding.goldTv.text = "当前书币余额：${userInfo?.userGold2}书币"
    }

    /**关闭*/
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    /**充值*/
    private fun onRechargeClick(view: View?) {
        // Unlike cancel, this does not call dismiss, so the sheet stays open after navigating.
        ARouter.getInstance()
            .build("/my/activity/recharge")
            .navigation()
    }
}
