/*
 * Number formatting for prices.
 */
package com.dalrevex.modulecommon.ext

import java.math.RoundingMode
import java.text.DecimalFormat

// Two decimals, rounded half up; a trailing ".00" is dropped.
fun Number.formatMoney(): String = DecimalFormat("0.00").apply {
    roundingMode = RoundingMode.HALF_UP
}.format(this).run {
    // 3 formats to "3.00" and returns "3", while 2.5 stays "2.50".
    if (endsWith(".00")) {
        DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(this@formatMoney).replace(".00", "")
    } else {
        DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(this@formatMoney)
    }
}
