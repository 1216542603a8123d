/*
 * A bottom sheet calendar that marks each ticket date with its market price and reports the tapped
 * date's ScenicTicketDateBean to a callback. dateList must be set before onCreate(), which styles
 * the CalendarView, turns each entry into a price-labelled Calendar through toCalendar() and
 * installs the select listener before passing the map to setSchemeDate. When a day is picked, its
 * year, month and day go through formatDateOf() so they can be compared with dateList's strings.
 * Any selection closes the sheet.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallDialogScenicSpotCalendarBinding
import app.refund.ScenicTicketDateBean
import java.text.SimpleDateFormat
import java.util.Locale

//选择门票日期的日历对话框
class ScenicSpotCalendarBottomDialog(context: Context) : BottomPopupView(context) {
    var onDateSelectListener:((ScenicTicketDateBean)->Unit)?=null
    var dateList: List<ScenicTicketDateBean>?=null//门票日期列表，价格显示在日历上
    lateinit var binding: MallDialogScenicSpotCalendarBinding
    override fun onCreate() {
        super.onCreate()
        binding.btnClose.setOnClickListener {
            dismiss() }
        with(binding.calendarView) {
            setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            //设置日历配色
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
            )
            setSelectedColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            setSchemeColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            setWeeColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            // Keeps the header in step as the user pages between months; the initial header text
            // is set after this block.
            setOnMonthChangeListener { year, month ->
                binding.tvMonth.text="${year}年${month}月"}
            // Entries are keyed by each Calendar's toString(), so an entry with the same key as an
            // earlier one replaces it.
            val  map = HashMap<String, Calendar>()
            dateList?.forEach {
                val  calendar = toCalendar(it)//参数 it 列表的每一项
                map[calendar.toString()] = calendar
            }
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{

                // isClick is not checked, so every selection callback is handled the same way.
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    //判断选中的日期是否存在于日期列表中
                    dateList?.forEach {
                        // The three parts are joined unpadded, then reformatted to yyyy-MM-dd so
                        // they compare equal to dateList strings. Every matching entry fires the
                        // listener, and a date missing from the list fires nothing. dismiss() runs
                        // either way. A null calendar yields "null" parts, and parse then throws
                        // ParseException.
                        if (this@ScenicSpotCalendarBottomDialog.formatDateOf("${calendar?.year}-${calendar?.month}-${calendar?.day}")==it.date) {
                            onDateSelectListener?.invoke(it)
                        }
                    }
                    //关闭对话框
                    this@ScenicSpotCalendarBottomDialog.dismiss()
                }

                // Out-of-range days do nothing here and leave the sheet open.
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }
            })
            setSchemeDate(map)
        }
        // Shows the calendar's current year and month before any month change fires.
        binding.tvMonth.text="${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
    }

    override fun addInnerContent() {
        //通过反射调用inflate，把布局加入bottomPopupContainer
        binding= MallDialogScenicSpotCalendarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogScenicSpotCalendarBinding
    }

    /**
     * The date must be three '-'-separated integers in year-month-day order. Fewer parts throw
     * IndexOutOfBoundsException and non-numeric parts throw NumberFormatException, while
     * zero-padded parts such as "03" parse to 3. The scheme is the ¥ sign followed by marketPrice,
     * which labels the day cell.
     */
    private fun toCalendar(scenicTicketDateBean: ScenicTicketDateBean): Calendar {
        val calendar=Calendar()
        val list= scenicTicketDateBean.date.split("-")
        calendar.setYear(list[0].toInt())
        calendar.setMonth(list[1].toInt())
        calendar.setDay(list[2].toInt())
        calendar.setScheme("￥${scenicTicketDateBean.marketPrice}")
        return calendar
    }
    //把日期格式化为yyyy-MM-dd
    private fun formatDateOf(s: String):String{
        // The single-letter M and d patterns accept both padded and unpadded numbers, so "3" and
        // "03" both parse.
        val f1= SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        val parse=f1.parse(s)
        // Pads the month and day to two digits, so month 3 and day 5 come out as 03 and 05, the
        // form the dateList strings are compared against.
        val f2= SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return f2.format(parse)
    }
}
