package app.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp/sp and px conversions against the system display metrics, so no Context is needed.
 * Int arguments give whole pixels (rounded), Float arguments keep the fraction.
 */
object DensityUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    fun dp(dp: Int): Int = dp2px(dp)

    fun dp(dp: Float): Float = dp2px(dp)

    fun dp2px(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

    fun dp2px(dp: Float): Float = dp * metrics.density

    fun dpToPx(dp: Int): Int = dp2px(dp)

    fun dpToPx(dp: Float): Float = dp2px(dp)

    fun dpToPxInt(dp: Int): Int = dp2px(dp)

    fun dpToPxF(dp: Float): Float = dp2px(dp)

    fun dpToPxFloat(dp: Float): Float = dp2px(dp)

    fun dp2pxF(dp: Float): Float = dp2px(dp)

    fun dp2pxFloat(dp: Float): Float = dp2px(dp)

    fun dpFloat(dp: Float): Float = dp2px(dp)

    fun floatDpToPx(dp: Float): Float = dp2px(dp)

    fun px2dp(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    fun pxToDp(px: Float): Float = px / metrics.density

    fun pxToDpInt(px: Int): Int = px2dp(px)

    fun sp(sp: Int): Int = spToPx(sp)

    fun spToPx(sp: Int): Int = (sp2px(sp.toFloat()) + 0.5f).toInt()

    fun sp2px(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
}
