/*
 * A bottom sheet that lets the user pick one of three fixed refund reasons and passes the chosen
 * reason's text to a callback. addInnerContent() inflates the layout into the popup container, and
 * onCreate() then wires the clicks on that binding. The three text views act as a hand-made radio
 * group by toggling isSelected. The confirm button reads whichever view is selected, hands its
 * label to reasonSelectedListener and dismisses the sheet.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundProductReasonDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:MallDialogRefundReasonBinding
    /**
     * Receives the selected label; when null, the confirm button only dismisses the sheet.
     */
    var reasonSelectedListener:((String)->Unit)?=null
    /**
     * Every handler here goes through binding, so addInnerContent() must already have assigned it
     * or with(binding) throws.
     */
    override fun onCreate() {
        super.onCreate()
        with(binding) {
            ivClose.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            ivClose.setOnClickListener {
                dismiss()
            }
            // Each of these three handlers selects its own view and clears the other two, so at
            // most one reason is ever selected.
            noReasonTv.setOnClickListener {
                it.isSelected=true
                outofstockTv.isSelected=false
                breakageTv.isSelected=false
            }
            outofstockTv.setOnClickListener {
                it.isSelected=true
                noReasonTv.isSelected=false
                breakageTv.isSelected=false
            }
            breakageTv.setOnClickListener {
                it.isSelected=true
                noReasonTv.isSelected=false
                outofstockTv.isSelected=false
            }
            ensureBtn.setOnClickListener {
                //获取选中的原因，传给回调
                var reason=""
                // If the user taps confirm without choosing, none of these branches match and the
                // callback still runs with the initial empty reason.
                if (noReasonTv.isSelected) {
                    reason= noReasonTv.text.toString()
                } else if (outofstockTv.isSelected) {
                    reason=outofstockTv.text.toString()
                } else if (breakageTv.isSelected) {
                    reason=breakageTv.text.toString()
                }
                reasonSelectedListener?.invoke(reason)
                dismiss()
            }
        }
    }

    /**
     * getMethod finds the static inflate(LayoutInflater, ViewGroup, boolean), so invoke takes a
     * null receiver; passing true attaches the inflated layout to bottomPopupContainer as well as
     * returning the binding.
     */
    override fun addInnerContent() {
        //通过反射调用inflate，把布局加入bottomPopupContainer
        binding=MallDialogRefundReasonBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogRefundReasonBinding
    }
}
