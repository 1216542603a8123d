package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundReasonDialog(
    context: Context
) : BottomPopupView(context) {

    var reasonSelectedListener: ((String) -> Unit)? = null

    /**
     * Attaches to bottomPopupContainer and sets binding here, before onCreate reads it.
     */
    override fun addInnerContent() {
        binding = MallDialogRefundReasonBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.closeIv.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        binding.closeIv.setOnClickListener { dismiss() }
        // The three reasons act as a single choice: tapping one clears the other two.
        binding.firstReasonTv.setOnClickListener {
            it.isSelected = true
            binding.secondReasonTv.isSelected = false
            binding.thirdReasonTv.isSelected = false
        }
        binding.secondReasonTv.setOnClickListener {
            it.isSelected = true
            binding.firstReasonTv.isSelected = false
            binding.thirdReasonTv.isSelected = false
        }
        binding.thirdReasonTv.setOnClickListener {
            it.isSelected = true
            binding.firstReasonTv.isSelected = false
            binding.secondReasonTv.isSelected = false
        }
        binding.confirmTv.setOnClickListener {
            // With nothing selected the listener still runs, with an empty string, and the dialog
            // closes.
            val reason = when {
                binding.firstReasonTv.isSelected -> binding.firstReasonTv.text.toString()
                binding.secondReasonTv.isSelected -> binding.secondReasonTv.text.toString()
                binding.thirdReasonTv.isSelected -> binding.thirdReasonTv.text.toString()
                else -> ""
            }
            reasonSelectedListener?.invoke(reason)
            dismiss()
        }
    }

    /**
     * Reading this before addInnerContent throws, since it is lateinit.
     */
    lateinit var binding: MallDialogRefundReasonBinding
}
