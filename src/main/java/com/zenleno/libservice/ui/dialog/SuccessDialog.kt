/*
 * Centered popup that shows a message and one confirm button. The button runs the supplied block.
 * The card background switches between night and day variants based on a flag stored in Hawk. The
 * click listener never dismisses the popup itself, so closing it is left to the block. Subclasses
 * may override onAfterDismiss.
 */
package com.zenleno.libservice.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.hawk.Hawk
import com.zenleno.libservice.R

// 定义 SuccessDialog 类
open class SuccessDialog(context: Context, private val content: String, private val block: () -> Unit) : CenterPopupView(context) {

    // 重写 getImplLayoutId 方法
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_success_layout
    }

    // 重写 initPopupContent 方法
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.content_tv).text = content // 设置文本内容
        // The listener only calls block, so the popup stays open unless the block dismisses it.
        findViewById<Button>(R.id.ensure_btn).setOnClickListener { block() } // 设置确保按钮的点击事件
        val view = findViewById<LinearLayoutCompat>(R.id.success_llc) // 获取 LinearLayoutCompat 对象
        // A missing key defaults to false, which selects the day background.
        val mode: Boolean = Hawk.get("modeNight", false) // 获取模式
        view.setBackgroundResource(if (mode) R.drawable.bg_corner_full_14_night else R.drawable.bg_corner_full_14_day) // 设置背景
    }

    // 空实现，供子类覆盖
    open fun onAfterDismiss(){

    }
}
