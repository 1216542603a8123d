/*
 * A skinnable checkbox whose text asks the user to accept the service agreement and privacy
 * policy, with both titles turned into colored clickable spans. All setup runs once in the
 * constructor: the checkbox icon is set and its first state tinted, the text is built around the
 * app name, and two character ranges are computed from that name's length. Each range opens the
 * in-app web view route with its own URL.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import skin.support.widget.SkinCompatCheckBox
import util.dp2px
import app.util.setClickableRes as setClickableSpan

/**
 * 服务协议view
 */
class ProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatCheckBox(context, attrs, defStyleAttr) {

    //初始化
    init {
        initAgreement(context, attrs, defStyleAttr)
    }

    private fun initAgreement(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setCompoundDrawableRes(R.drawable.my_selector_checkbox, 0)
        (compoundDrawables[0] as? StateListDrawable)?.run {
            //给第一个状态的图标着色
            getStateDrawable(0)?.run {
                val primaryColor = UnionColorUtils.getPrimaryColor()
                setTint(primaryColor)
            }
        }
        gravity = Gravity.CENTER
        compoundDrawablePadding = dp2px(5)
        setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        textSize = 12f
        text = "我已阅读并接受《${AppUtils.getAppName()}服务协议》及《隐私协议》"
        // These character offsets are not searched in the text; they are derived from the fixed
        // prefix and the length of the AppUtils.getAppName() result.
        val start1 = 7
        // Index 7 is the first 《 and the added 5 covers 服务协议》. With a four-character app name,
        // range 1 is 7..16 and range 2 is 17..23.
        val end1 = start1 + AppUtils.getAppName().length + 5
        val indexRange1 = IntRange(start1, end1)
        val start2 = end1 + 1
        val end2 = start2 + 6
        val indexRange2 = IntRange(start2, end2)
        // Unlike the tint above, this picks a color resource id by skin name; any other skin name
        // falls back to common_colorPrimary.
        val primaryColor = when (SkinUtils.getSkinName()) {
            "lh" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_lh
            "xr" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_xr
            "yd" -> com.dalrevex.modulecommon.R.color.common_colorPrimary_yd
            else -> com.dalrevex.modulecommon.R.color.common_colorPrimary
        }
        setClickableSpan(range = indexRange1, color = primaryColor) {
            // Flips the checkbox once, then opens the web view route with the service agreement
            // URL under the key mUrl; the privacy span below does the same with the privacy URL.
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.userServiceUrl).navigation()
        }
        setClickableSpan(range = indexRange2, color = primaryColor) {
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.privacyPolicyUrl).navigation()
        }
    }

}
