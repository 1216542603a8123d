/*
 * Renders one sign-in calendar cell per SignCalendarBean. Each bind resets the cell to a circle,
 * with the text color set by whether the date lies in currentMonth. It then restyles the cell by
 * signStatus: 1 gets a red fill, 2 gets a hint fill with a fixed label, and any other status gets
 * an outline only for days up to today in currentMonth.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.utils.MonthUtils
import app.bean.SignCalendarBean
import java.util.Calendar

class CalendarAdapter(list: MutableList<SignCalendarBean>) :
    BaseQuickAdapter<SignCalendarBean, BaseViewHolder>(R.layout.my_item_calender_layout, list) {
    /**
     * Captured once at construction and never refreshed afterwards.
     */
    private var currentDay = MonthUtils.formatDate(Calendar.getInstance().timeInMillis, "dd")
    var currentMonth: String = MonthUtils.formatDate(Calendar.getInstance().timeInMillis, "yyyy-MM")

    override fun convert(helper: BaseViewHolder, item: SignCalendarBean) {
        val singDayStr = item.date
        val calenderTv = helper.getView<TextView>(R.id.calender_tv)
        // The day number is the text after the last dash of the date.
        val signDay = singDayStr.substringAfterLast("-")
        calenderTv.text = signDay
        calenderTv.run {
            setTextColor(if (singDayStr.contains(currentMonth)) UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color) else UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            // Reset on each bind because recycled views keep the previous item's background.
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shap_circle_red)
        }
        when (item.signStatus) {
            1 -> {
                calenderTv.run {
                    // mutate() keeps the tint from spreading to other cells that share this
                    // drawable.
                    background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_red))
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
                }
            }
            2 -> {
                calenderTv.run {
                    background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_hint_color))
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                    text = "补签"
                }
            }
            else -> {
                // With today being 15, day 09 gets the red outline and day 20 gets none.
                if (singDayStr.contains(currentMonth) && currentDay.toInt() >= signDay.toInt()) {
                    calenderTv.setBackgroundResource(R.drawable.my_shape_calender_red_stroke)
                } else {
                    calenderTv.setBackgroundResource(0)
                }
            }
        }
    }
}
