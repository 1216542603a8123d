/*
 * Binds each coupon row: a background, a vertical status label, a date line, and the amount, title
 * and condition texts. Background and label come from isConform when it is non-null, and from
 * status only when isConform is null.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import app.bean.CouponBean

class CouponListAdapter : BaseListAdapter<CouponBean>(R.layout.my_item_coupon_layout) {
    private var onStatus: ((Int) -> Unit)? = null

    /** The listener for a coupon status chosen in the list. */
    fun setStatus(listener: (Int) -> Unit) {
        onStatus = listener
    }

    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // isConform outranks status, so a coupon with isConform false gets the unavailable
        // background even when status is 0.
        val backgroundRes = if (item.isConform != null) {
            if (item.isConform == true) R.mipmap.coupon_available_bg else R.mipmap.coupon_unavailable_bg
        } else {
            if (item.status == 0) R.mipmap.coupon_available_bg else R.mipmap.coupon_unavailable_bg
        }
        helper.getView<ConstraintLayout>(R.id.coupon_cl).setBackgroundResource(backgroundRes)

        val statusText: String = if (item.isConform != null) {
            // Each \n puts one character per line, so the label reads vertically.
            if (item.isConform == true) "立\n即\n使\n用" else "不\n可\n使\n用"
        } else {
            when (item.status) {
                1 -> { "已\n使\n用" }
                2 -> { "已\n过\n期" }
                else -> { "立\n即\n使\n用" }
            }
        }
        val statusTextView = helper.getView<TextView>(R.id.status_tv)
        statusTextView.text = statusText
        statusTextView.setTextColor(
            UnionColorUtils.getColor(if (statusText == "立\n即\n使\n用") {
                com.dalrevex.modulecommon.R.color.common_colorPrimary} else {
                com.dalrevex.modulecommon.R.color.common_title_gray_color2})
        )

        // This looks only at status, so a coupon whose label came from isConform still shows the
        // validity range unless status is 1.
        val timeText = if(item.status == 1) {
            "使用日期：${item.useTime}"
        } else {
            "有效期：${item.startTime}-${item.endTime}"
        }
        helper.setText(R.id.time_tv, timeText)
        helper.setText(R.id.amount_tv, "￥${item.money}")
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.conditiont_tv, item.info)
    }

}
