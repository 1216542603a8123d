/*
 * Holds the day and night skin names and loads one of them through the skin library, then tells
 * every open BaseBindingActivity to update its status bar for that mode. The names are mutable, so
 * switchSkin loads whatever was set before the call.
 */
package com.dalrevex.modulecommon.utils

import com.blankj.utilcode.util.ActivityUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import skin.support.SkinCompatManager

/**
 * 描述：皮肤切换工具
 */
object SkinUtils {

    const val SKIN_ZHISHU = "zhishu"
    const val SKIN_XR = "xr"
    const val SKIN_YD = "yd"
    const val SKIN_LH = "lh"
    const val SKIN_NIGHT = "night"
    const val SKIN_XR_NIGHT = "xrn"
    const val SKIN_YD_NIGHT = "ydn"
    const val SKIN_LH_NIGHT = "lhn"

    var dayThemeName = SKIN_ZHISHU
    var nightThemeName = SKIN_NIGHT

    /**
     * The day skin in use (its name decides the site's look, e.g. "lh").
     */
    fun getSkinName(): String = dayThemeName

    /**
     * 加载日间或夜间皮肤，并通知已打开的页面
     */
    fun switchSkin(night: Boolean = false) {
        SkinCompatManager.getInstance().loadSkin(if (night) nightThemeName else dayThemeName, 1)
        ActivityUtils.getActivityList()
            .filterIsInstance<BaseBindingActivity<*>>()
            .forEach {
                it.updateStatusBar(night)
            }
    }
}
