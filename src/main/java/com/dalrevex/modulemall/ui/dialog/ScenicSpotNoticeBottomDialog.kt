/*
 * Bottom popup listing scenic spot notices: it inflates its binding into the popup container,
 * attaches the list adapter and close button, and submits noticeList on every show, so set
 * noticeList before showing.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.refund.ScenicSpotNoticeBean
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogScenicSpotNoticeBinding
import com.dalrevex.modulemall.ui.adapter.ScenicSpotNoticeAdapter

/**
 * 景点公告弹窗
 */
class ScenicSpotNoticeBottomDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogScenicSpotNoticeBinding

    private val adapter = ScenicSpotNoticeAdapter()

    var noticeList: MutableList<ScenicSpotNoticeBean>? = null

    /**
     * Inflates with attach true into bottomPopupContainer; binding is lateinit and read by
     * onCreate and onShow, so it must be set here first.
     */
    override fun addInnerContent() {
        // inflate the view binding reflectively, attached to the bottom popup container
        binding = MallDialogScenicSpotNoticeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogScenicSpotNoticeBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.recyclerView.adapter = adapter
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Resubmits the current noticeList each time the popup appears.
     */
    override fun onShow() {
        super.onShow()
        binding.run {
            adapter.submitList(noticeList)
        }
    }
}
