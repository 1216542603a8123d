/*
 * Date helpers built on java.util.Calendar and SimpleDateFormat, all in the device's default time
 * zone. They list every day between two timestamps, parse and format yyyy-MM-dd strings, build a
 * newest-first list of year-month labels from 2020-07 up to now, and count the days in a month.
 * getDatesBetween formats its output through formatDate. The other methods stand alone and share
 * no state.
 */
package com.dalrevex.modulemy.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object MonthUtils {
    /**
     * A fixed 86,400,000 ms. Days with a daylight-saving shift last an hour more or less, which
     * the half-day rounding in getDatesBetween absorbs.
     */
    const val ONE_DAY_MILLIS: Long = 24 * 60 * 60 * 1000

    fun getDatesBetween(startDate: Long, endDate: Long): List<String> {
        // 将开始和结束时间转换为 Calendar 对象
        val startCalendar = Calendar.getInstance()
        startCalendar.time = Date(startDate)
        // Zeroing every time field moves both ends to local midnight, so the day count depends
        // only on the calendar dates, e.g. 23:59 and 00:01 the next day are one day apart.
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0

        val endCalendar = Calendar.getInstance()
        endCalendar.time = Date(endDate)
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0

        // 创建一个列表来存储日期间的所有日期（yyyy-MM-dd 格式）
        val dates: MutableList<String> = mutableListOf()

        // 计算两个日期之间的天数
        val daysBetween =
            (endCalendar.timeInMillis - startCalendar.timeInMillis + ONE_DAY_MILLIS / 2) / ONE_DAY_MILLIS
        // 如果开始和结束时间不是同一天
        if (daysBetween > 0) {
            // The range is inclusive, so a start and end two days apart give daysBetween 2 and
            // three dates. Each date is a fresh clone of the start plus i days, so startCalendar
            // itself is never shifted.
            for (i in 0..daysBetween) {
                val dateInMillis = (startCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i.toInt()) }.timeInMillis
                dates.add(formatDate(dateInMillis, "yyyy-MM-dd"))
                LogUtils.dTag("打印日期", formatDate(dateInMillis, "yyyy-MM-dd"))
            }
        } else {
            // 同一天只打印日期，不加入列表
            val dateInMillis = startDate
            // Reached when both ends fall on the same day or the end precedes the start, since
            // integer division truncates a negative difference to zero or below; the list is
            // returned empty.
            LogUtils.dTag("打印日期", formatDate(dateInMillis, "yyyy-MM-dd"))


        }
        return dates
    }
    // 示例: 将 "2023-11-22" 转换为时间戳
    @Throws(ParseException::class)
    fun parseDateMillis(dateString: String): Long {
        // The string is parsed as local midnight, and a string whose start does not match the
        // pattern throws ParseException.
        val df = SimpleDateFormat("yyyy-MM-dd")
        val date: Date = df.parse(dateString)
        return date.time
    }

    fun getMonthList(): List<String> {
        val months = mutableListOf<String>()
        val currentDateTime = System.currentTimeMillis()
        // Field numbers 1 and 2 are Calendar.YEAR and Calendar.MONTH.
        val year = TimeUtils.getValueByCalendarField(currentDateTime, 1)
        // Calendar 的月份从 0 开始，需要加 1
        val month = TimeUtils.getValueByCalendarField(currentDateTime, 2) + 1
        val startYear7 = 2020


        // 添加从 2020-07 开始的月份
        if (startYear7 == year) {
            // In 2020 itself only July through the current month are listed, and the range is
            // empty before July.
            for (i in 7..month) {
                months.add("${year}-${if (i < 10) "0" else ""}${i}")
            }
        } else {
            // For a later year, e.g. year 2022 and month 3, this yields 2020-07 to 2020-12, all of
            // 2021, then 2022-01 to 2022-03, which is 21 labels.
            for (i in 7..12) months.add("$startYear7-${if (i < 10) "0" else ""}${i}") // 添加起始年份指定月份
            for (y in startYear7 + 1 until year) { // 添加起始年份到当前年份(不包含当前年份)的所有月份
                for (i in 1..12) {
                    months.add("$y-${if (i < 10) "0" else ""}${i}")
                }
            }

            // 添加当前年份到当前月份的月份
            for (i in 1..month) {
                months.add("$year-${if (i < 10) "0" else ""}${i}")
            }
        }

        // 从最新月份开始排列
        months.reverse()
        // After reversal, index 0 is the current month and the last entry is 2020-07.
        return months

    }

    fun getCurrentYearMonth(): String {
        val year = Calendar.getInstance().get(Calendar.YEAR) //年
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1 //月
        // Single-digit months get a leading zero, e.g. year 2024 and month 3 give 2024-03.
        return "$year-${if (month < 10) "0${month}" else month}" // 当前年份和月份



    }

    // 将时间戳按指定格式转换为字符串
    fun formatDate(dateInLong: Long, format: String): String {
        // A new formatter is built on each call with the default locale and time zone, and the
        // pattern uses SimpleDateFormat syntax.
        val dateFormat = SimpleDateFormat(format)
        val date = Date(dateInLong)
        return dateFormat.format(date)
    }

    /**
     * month is zero-based as in Calendar.MONTH. Rolling day 1 back by one wraps within the same
     * month to its last day without changing month or year, so year 2024 with month 1 returns 29.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        // 创建一个日历实例
        val calendar = Calendar.getInstance()
        // 设置年份
        calendar[Calendar.YEAR] = year
        // 设置月份（注意月份从0开始，即1月为0，2月为1，依此类推）
        calendar[Calendar.MONTH] = month
        // 设置日期为该月的第一天
        calendar[Calendar.DAY_OF_MONTH] = 1

        // 在本月内回滚一天，得到该月的最后一天
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        // 返回该月的天数
        return calendar[Calendar.DAY_OF_MONTH]
    }
}
