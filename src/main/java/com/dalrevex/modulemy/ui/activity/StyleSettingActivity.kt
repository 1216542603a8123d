/*
 * Lets the user choose one of four skin styles, numbered 0 to 3, each tied to one row. mStyle is
 * the style passed in through ARouter, and currentStyle holds the selection on screen. selectStyle
 * keeps the row highlights and currentStyle in step. On confirm, an unchanged choice only shows a
 * toast. A changed choice opens a dialog whose restart button stores currentStyle in StorageUtil
 * and relaunches the app.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityStyleSettingBinding
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.jvm.JvmField

/**
 * 自定义风格
 */
@Route(path = "/my/activity/style_setting")
class StyleSettingActivity : BaseBindingActivity<MyActivityStyleSettingBinding>() {

    //当前选择的风格
    private var currentStyle = 0

    /**
     * Injected under the route key "style". It is treated both as the style in use and as the
     * initial selection.
     */
    @JvmField
    @Autowired(name = "style")
    var mStyle = 0

    /**
     * For a style from 0 to 3, exactly one row is selected. Any other value leaves every row
     * unselected but is still stored in currentStyle.
     */
    private fun selectStyle(binding: MyActivityStyleSettingBinding, style: Int) = binding.run {
        xrStv.isSelected = style == 0
        ydStv.isSelected = style == 1
        zsStv.isSelected = style == 2
        lhStv.isSelected = style == 3
        currentStyle = style
    }

    private fun onStyle0Click(binding: MyActivityStyleSettingBinding, view: View) {
        selectStyle(binding, 0)
    }

    private fun onStyle1Click(binding: MyActivityStyleSettingBinding, view: View) {
        selectStyle(binding, 1)
    }

    private fun onStyle2Click(binding: MyActivityStyleSettingBinding, view: View) {
        selectStyle(binding, 2)
    }

    private fun onStyle3Click(binding: MyActivityStyleSettingBinding, view: View) {
        selectStyle(binding, 3)
    }

    private fun onConfirmStyleClick(view: View) {
        // The dialog text maps 1, 2 and 3 to their style names, and any other value, including 0,
        // to the default name.
        if (mStyle == currentStyle) {
            showToast("所选风格并没有变化")
        } else {
            XPopup.Builder(this)
                .asConfirm(
                    "提示",
                    "您当前选择的是${
                        when (currentStyle) {
                            1 -> "星火风格"
                            2 -> "墨简风格"
                            3 -> "联合风格"
                            else -> "云栖风格"
                        }
                    },重启应用后生效",
                    "取消",
                    "重启",
                    {
                        // Only the restart button saves the choice. The cancel action is null, so
                        // cancelling leaves storage and the running app unchanged.
                        restartAfterStyleChange()
                    }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
                )
                .show()
        }
    }

    private fun restartAfterStyleChange() {
        // The value is stored before relaunching, so the new process reads the new style.
        StorageUtil.put("skin_style_key ", currentStyle)
        AppUtils.relaunchApp(true)
    }

    override fun initView() = binding.run {
        // Matches the row highlights to the injected style before any click.
        selectStyle(binding, mStyle)
        zsStv.apply {
            setLeftTextColor(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            setRightIcon(ResourceUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_checkbox_hook_select))
        }
        xrStv.setOnClickListener { onStyle0Click(binding, it) }
        ydStv.setOnClickListener { onStyle1Click(binding, it) }
        zsStv.setOnClickListener { onStyle2Click(binding, it) }
        lhStv.setOnClickListener { onStyle3Click(binding, it) }
        ensureBtn.setOnClickListener { onConfirmStyleClick(it) }
    }
}
