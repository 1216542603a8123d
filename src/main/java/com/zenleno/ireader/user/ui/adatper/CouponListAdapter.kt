/*
 * Fills one coupon row. It decides whether the coupon is usable, then picks the background, a
 * vertically stacked status label and its colour, and the date, amount, title and condition texts.
 * Availability follows is_conform when it is non-null and falls back to status otherwise.
 */
package com.zenleno.ireader.user.ui.adatper

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.entity.CouponBean

class CouponListAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_layout) {

    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // With is_conform null, status 0 is available and status 1 or 2 is unavailable. With
        // is_conform true the coupon is available whatever its status.
        val unavailable = if (item.is_conform() != null) item.is_conform() != true else item.status != 0

        val bg = if (unavailable) R.mipmap.coupon_unavailable_bg else R.mipmap.coupon_available_bg
        helper.getView<ConstraintLayout>(R.id.coupon_cl).setBackgroundResource(bg)
        val status_str = if (item.is_conform() != null) {
            // Each label puts one character per line so it reads vertically.
            if (item.is_conform()!!) "立\n即\n使\n用" else "不\n可\n使\n用"
        } else {
            when (item.status) {
                1 -> "已\n使\n用"
                2 -> "已\n过\n期"
                else -> "立\n即\n使\n用"
            }
        }
        helper.getView<TextView>(R.id.status_tv)?.apply {
            text=status_str
            // The highlight colour is chosen by comparing the label text, so only the usable label
            // gets it.
            setTextColor(ContextCompat.getColor(context,if (status_str=="立\n即\n使\n用") R.color.xr_color else R.color.color_bc))
        }
        // Only status 1 shows the use date. Every other row shows the validity range, even when
        // is_conform decided availability.
        helper.setText(R.id.time_tv, if (item.status == 1) "使用日期：${item.use_time}" else "有效期：${item.start_time}-${item.end_time}")
        helper.setText(R.id.amount_tv, "￥${item.money}")
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.conditiont_tv, item.info)

    }
}
