/*
 * A bottom popup in which the user picks one of three refund reasons, and the chosen reason's text
 * is handed to a callback. addInnerContent inflates the layout and stores the binding. onCreate,
 * which reads that binding, must run after it to wire the clicks. The three option views form a
 * single-choice group through their isSelected flags, and the confirm button reads whichever is
 * selected.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundReasonDialog(
    context: Context
) : BottomPopupView(context) {

    /**
     * Gets the chosen reason's text. If it is null, confirming only dismisses the popup.
     */
    var reasonSelectedListener: ((String) -> Unit)? = null

    override fun addInnerContent() {
        // attachToRoot is true, so the inflated views go straight into the popup container.
        binding = MallDialogRefundReasonBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        binding.ivClose.setOnClickListener { dismiss() }
        // Each option selects itself and clears the other two, so at most one is ever selected.
        binding.noReasonTv.setOnClickListener {
            it.isSelected = true
            binding.outofstockTv.isSelected = false
            binding.breakageTv.isSelected = false
        }
        binding.outofstockTv.setOnClickListener {
            it.isSelected = true
            binding.noReasonTv.isSelected = false
            binding.breakageTv.isSelected = false
        }
        binding.breakageTv.setOnClickListener {
            it.isSelected = true
            binding.noReasonTv.isSelected = false
            binding.outofstockTv.isSelected = false
        }
        binding.ensureBtn.setOnClickListener {
            // If nothing was selected, an empty string is passed to the listener.
            val reason = when {
                binding.noReasonTv.isSelected -> binding.noReasonTv.text.toString()
                binding.outofstockTv.isSelected -> binding.outofstockTv.text.toString()
                binding.breakageTv.isSelected -> binding.breakageTv.text.toString()
                else -> ""
            }
            reasonSelectedListener?.invoke(reason)
            dismiss()
        }
    }

    /**
     * Assigned in addInnerContent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MallDialogRefundReasonBinding
}
