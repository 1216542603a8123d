/*
 * A bottom sheet that builds one radio button per RefundType and returns the chosen RefundType, or
 * null, to a callback. refundTypeList must be set before onCreate(), which adds the buttons to
 * rgReasons in list order. Checking any button turns on the confirm button. On confirm, the
 * checked button's position among rgReasons' children is used as an index back into the same list.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallDialogRefundTicketReasonBinding
import app.refund.RefundType
import util.dp2px

class RefundTicketReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding:MallDialogRefundTicketReasonBinding
    /**
     * Read only in onCreate(), so changes made afterwards add no buttons. Buttons are added in list
     * order, so the checked index maps back into this list.
     */
    var refundTypeList: List<RefundType>?=null
    /**
     * Gets null when no button is checked or the list is null: the checked id is then -1,
     * findViewById returns null, indexOfChild gives -1 and getOrNull(-1) is null.
     */
    var reasonSelectedListener:((RefundType?)->Unit)?=null
    override fun onCreate() {
        super.onCreate()
        with(binding) {
            refundTypeList?.forEach {
                val rb=RadioButton(context)
                // -1 is MATCH_PARENT for the width; the height is a fixed 48dp row.
                val layoutParams=LinearLayout.LayoutParams(-1,dp2px(48))
                layoutParams.marginStart= dp2px(15)
                layoutParams.marginEnd= dp2px(15)
                rb.layoutParams=layoutParams
                // RTL layout puts the radio circle at the row's far end, while LTR text direction
                // keeps the label reading left to right.
                rb.layoutDirection=View.LAYOUT_DIRECTION_RTL
                rb.textDirection=View.TEXT_DIRECTION_LTR
                rb.text=it.refundTypeName
                rb.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                rb.buttonTintList=ColorStateList.valueOf(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                rb.textSize=15f
                rgReasons.addView(rb)
            }
            // The button is only ever switched on here; nothing in this class turns it back off.
            rgReasons.setOnCheckedChangeListener { group, checkedId ->
                ensureBtn.isClickable=true
                ensureBtn.isSelected=true
            }
            ivClose.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            ivClose.setOnClickListener { dismiss() }
            ensureBtn.setOnClickListener {
                // The index lines up with refundTypeList only while rgReasons holds just the
                // buttons added above, in the same order.
                reasonSelectedListener?.invoke(refundTypeList?.getOrNull(rgReasons.indexOfChild(rgReasons.findViewById(rgReasons.checkedRadioButtonId))))
                dismiss()
            }
        }
    }

    override fun addInnerContent() {
        //通过反射调用inflate，把布局加入bottomPopupContainer
        binding=MallDialogRefundTicketReasonBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogRefundTicketReasonBinding
    }

    override fun onShow() {
        super.onShow()

    }
}
