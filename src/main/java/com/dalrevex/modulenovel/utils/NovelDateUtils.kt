/*
 * Formats year-month strings for display and builds the list of months from July 2020 up to the
 * month before today, newest first, using the device clock.
 */
package com.dalrevex.modulenovel.utils

import com.blankj.utilcode.util.TimeUtils

object NovelDateUtils {

    /**
     *  yyyy-MM -> yyyy\r\n一月 ... 十二月
     */
    fun formatMonthLabel(origin: String): String {
        // Input without a dash gives an empty string, and an unknown month part gives the year
        // followed by a line break and nothing else; "2021-03" gives "2021\r\n三月".
        if (origin.contains("-").not())
            return ""
        val dateArr = origin.split("-".toRegex()).toTypedArray()
        return when (dateArr[1]) {
            "01" -> arrayOf<String?>(dateArr[0], "一月")
            "02" -> arrayOf<String?>(dateArr[0], "二月")
            "03" -> arrayOf<String?>(dateArr[0], "三月")
            "04" -> arrayOf<String?>(dateArr[0], "四月")
            "05" -> arrayOf<String?>(dateArr[0], "五月")
            "06" -> arrayOf<String?>(dateArr[0], "六月")
            "07" -> arrayOf<String?>(dateArr[0], "七月")
            "08" -> arrayOf<String?>(dateArr[0], "八月")
            "09" -> arrayOf<String?>(dateArr[0], "九月")
            "10" -> arrayOf<String?>(dateArr[0], "十月")
            "11" -> arrayOf<String?>(dateArr[0], "十一月")
            "12" -> arrayOf<String?>(dateArr[0], "十二月")
            else -> arrayOf<String?>(dateArr[0], "")
        }.joinToString("\r\n")
    }

    /**
     * 从2020年7月开始 到上个月，倒序
     */
    fun getMonthsSince2020(): List<String> {
        val list = mutableListOf<String>()
        val currentTimeMillis = System.currentTimeMillis()
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH, and MONTH is zero-based, hence the
        // + 1.
        val currentYear = TimeUtils.getValueByCalendarField(currentTimeMillis, 1)
        val currentMonth = TimeUtils.getValueByCalendarField(currentTimeMillis, 2) + 1
        if (currentYear == 2020) {
                for (i in 7 until currentMonth) {
                    list.add("$currentYear-${if (i < 10) "0" else ""}$i")
                }
        } else {
            for (i in 7 until 13) {
                list.add("2020-${if (i < 10) "0" else ""}$i")
            }
            // Adds every full year between 2020 and the current one. In March 2022 this adds all
            // of 2021, and the next loop adds 2022-01 and 2022-02.
            for (i in 1 until currentYear - 2020) {
                for (j in 1 until 13) {
                    list.add("${2020 + i}-${if (j < 10) "0" else ""}$j")
                }
            }
            for (i in 1 until currentMonth) {
                list.add("$currentYear-${if (i < 10) "0" else ""}$i")
            }
        }
        // Reversed so the latest month comes first. In 2020 before August the list is empty.
        list.reverse()
        return list
    }

}
