/*
 * Turns durations, counts and status codes into display text. Durations become mm:ss, and counts
 * are shortened with 千 or 万. A count with a suffix line becomes spans that resize the unit and
 * resize and color the suffix. Span ranges are taken from string lengths, so they rely on the unit
 * ending the count text and the suffix ending the whole text.
 */
package com.dalrevex.modulecommon.utils

import util.dp
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import java.text.DecimalFormat

/**
 * 描述：数据格式化工具
 */
object UnionDataFormatUtil {

    fun formatDuration(duration: Int): String {
        if (duration == 0) {
            return "00:00"
        }
        var result = ""
        // Minutes are not capped at 60: 3725 gives 62:05.
        val minute = duration / 60
        val second = duration % 60
        result += if (minute >= 10) {
            "$minute"
        } else {
            "0$minute"
        }
        result += ":"
        result += if (second >= 10) {
            "$second"
        } else {
            "0$second"
        }
        return result
    }

    fun formatCountWithSuffix(count: Long, suffix: String, color: Int = 0): CharSequence {
        // At most one decimal, and a trailing zero is dropped: 12345 gives 1.2万, 1500 gives 1.5千,
        // 20000 gives 2万.
        val countText = if (count >= 10000) {
            DecimalFormat("#.#").format(count / 10000.0) + "万"
        } else if (count >= 1000) {
            DecimalFormat("#.#").format(count / 1000.0) + "千"
        } else {
            count.toString()
        }
        var countSuffixText = countText
        if (suffix.hasText()) {
            countSuffixText += '\n' + suffix
        }
        // The unit is the last character of countText, so its range starts at countText.length -
        // 1. The suffix range starts after the newline.
        return (if (countSuffixText.contains("千") || countSuffixText.contains("万")) {
            countSuffixText.withAbsoluteSize(
                IntRange(countText.length - 1, countText.length),
                11.dp
            )
        } else {
            countSuffixText
        }).withAbsoluteSize(
            IntRange(countSuffixText.length - suffix.length, countSuffixText.length), 13.dp
        ).withForegroundColor(
            IntRange(countSuffixText.length - suffix.length, countSuffixText.length),
            color
        )
    }

    fun formatCount(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            DecimalFormat("#.#").format(count / 10000.0) + "万"
        }
    }

    fun formatCountWithUnit(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            DecimalFormat("#.#").format(count / 10000.0) + "万字"
        }
    }

    fun formatCountWithUnitSuffix(count: Int, suffix: String, color: Int): CharSequence {
        val countText = formatCountWithUnit(count)
        val countSuffixText = "$countText\n$suffix"
        // 万字 is two characters, hence countText.length - 2.
        return (if (countText.contains("万字")) {
            countSuffixText.withAbsoluteSize(
                IntRange(countText.length - 2, countText.length),
                11.dp
            )
        } else {
            countSuffixText
        }).withAbsoluteSize(
            IntRange(countSuffixText.length - suffix.length, countSuffixText.length), 13.dp
        ).withForegroundColor(
            IntRange(countSuffixText.length - suffix.length, countSuffixText.length),
            color
        )
    }

    /**
     * Any other code, 0 included, gives 断更.
     */
    fun serialStatusText(updateStatus: Int) = when (updateStatus) {
        1 -> "连载"
        2 -> "完成"
        else -> "断更"
    }

    fun contractStatusText(status: Int, shelfStatus: Int): String {
        // shelfStatus is checked first, so shelfStatus 1 shows 已上架 whatever status holds.
        return if (shelfStatus == 1) {
            "已上架"
        } else if (status == 4) {
            "已签约"
        } else {
            "未签约"
        }
    }
}
