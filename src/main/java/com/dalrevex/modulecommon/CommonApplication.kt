/*
 * Application startup and night-mode sync. onCreate sets up logging, routing and the skin engine,
 * then restores a saved skin style by mapping its stored index to a day/night theme pair.
 * onConfigurationChanged reads the system night flag when the user has chosen to follow the
 * system. It hands that flag to applySkinNightMode, which persists it under "skin_model_night" and
 * switches skin only when it differs. That key is shared state read both at startup and on
 * configuration changes.
 */
package com.dalrevex.modulecommon

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.BasicInit
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import me.jessyan.autosize.AutoSizeConfig
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater

open class CommonApplication : MultiDexApplication() {

    companion object {
        @JvmStatic
        var nightMode = false//是否应用了夜间模式
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        LoggerManager.setEnabled(false)
        BasicInit.init()
        ARouter.init(AppUtils.getCurrentApplication())
        // The style chosen in StyleSettingActivity (0 xr, 1 yd, 2 zhishu, 3 lh) applies from this start on
        val style = StorageUtil.getInt("skin_style_key ", -1)
        // getOrNull yields null for -1 (nothing stored) or any index above 3, so the theme names
        // stay unchanged; for example, style 2 sets SKIN_ZHISHU by day and SKIN_NIGHT by night.
        listOf(SkinUtils.SKIN_XR to SkinUtils.SKIN_XR_NIGHT, SkinUtils.SKIN_YD to SkinUtils.SKIN_YD_NIGHT,
            SkinUtils.SKIN_ZHISHU to SkinUtils.SKIN_NIGHT, SkinUtils.SKIN_LH to SkinUtils.SKIN_LH_NIGHT).getOrNull(style)?.let {
            SkinUtils.dayThemeName = it.first
            SkinUtils.nightThemeName = it.second
        }
        SkinCompatManager.withoutActivity(this)
            .addInflater(SkinAppCompatViewInflater())
            .addInflater(SkinConstraintViewInflater())
            .loadSkin()
        // This runs after the skin manager is built. With no stored style (-1), the saved night
        // flag is not re-applied.
        if (style >= 0) SkinUtils.switchSkin(StorageUtil.getBoolean("skin_model_night", false))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //去掉AutoSizeUtils的字体放大功能
        AutoSizeConfig.getInstance().isExcludeFontScale = true
    }

    //实现夜间模式自适应
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isFollowSystemModel = StorageUtil.getBoolean("follow_system_model", false)
        if (isFollowSystemModel) {
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> applySkinNightMode(false)
                Configuration.UI_MODE_NIGHT_YES -> applySkinNightMode(true)
                // An undefined night mode leaves the current skin as it is.
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                }
            }
        }
    }


    /**
     * 应用夜间模式换肤
     */
    private fun applySkinNightMode(codeNightMode: Boolean) {
        //实现夜间模式自适应
        val isNightMode = StorageUtil.getBoolean("skin_model_night", false)
        // Comparing with the stored flag skips the write and the skin switch when the system mode
        // matches what is already applied.
        if (isNightMode != codeNightMode) {
            StorageUtil.put("skin_model_night", codeNightMode)
            SkinUtils.switchSkin(codeNightMode)
        }
    }


}
