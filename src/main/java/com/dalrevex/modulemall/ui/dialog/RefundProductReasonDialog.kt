package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

/**
 * Bottom popup with three fixed refund reasons; the text of the selected one is passed to
 * reasonSelectedListener.
 */
class RefundProductReasonDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in Q(); reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding:MallDialogRefundReasonBinding
    var reasonSelectedListener:((String)->Unit)?=null
    override fun F() {
        super.F()
        with(binding) {
            closeIcon.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            closeIcon.setOnClickListener {
                p()
            }
            // Each reason selects itself and clears the other two, so at most one reason is
            // selected at a time.
            noReasonText.setOnClickListener {
                it.isSelected=true
                outOfStockText.isSelected=false
                breakageText.isSelected=false
            }
            outOfStockText.setOnClickListener {
                it.isSelected=true
                noReasonText.isSelected=false
                breakageText.isSelected=false
            }
            breakageText.setOnClickListener {
                it.isSelected=true
                noReasonText.isSelected=false
                outOfStockText.isSelected=false
            }
            ensureBtn.setOnClickListener {
                //获取选中的原因，传给回调
                var reason=""
                // With nothing selected, reason stays empty and the listener still receives that
                // empty string.
                if (noReasonText.isSelected) {
                    reason= noReasonText.text.toString()
                } else if (outOfStockText.isSelected) {
                    reason=outOfStockText.text.toString()
                } else if (breakageText.isSelected) {
                    reason=breakageText.text.toString()
                }
                reasonSelectedListener?.invoke(reason)
                p()
            }
        }
    }

    /**
     * The receiver is null because the generated inflate is static; the cast fails if it returns
     * another type.
     */
    override fun Q() {
        //通过反射调用inflate，把布局加入bottomPopupContainer
        binding=MallDialogRefundReasonBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogRefundReasonBinding
    }
}
