/*
 * Callback run after a reading config change: redraws page and background, copies the auto-read
 * speed into the activity, updates the screen area, then refreshes content keeping the page
 * offset.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

/**
 * 阅读配置变化处理器
 * 阅读配置修改后，统一处理刷新逻辑
 *
 * @param binding ViewBinding绑定
 * @param activity Activity实例
 */
class ReadActivityConfigChangeHandler(
    private val binding: NovelActivityReadLayoutBinding,
    private val activity: ReadActivity,
) : (Boolean) -> Unit {
    override fun invoke(reloadPage: Boolean) {
        binding.readView.refreshPage()
        binding.readView.refreshBackground()
        activity.autoReadSpeed = ReadBookConfig.autoReadSpeed
        activity.upScreenArea()

        // Saving happens only when reloadPage is true; content is refreshed, never reloaded.
        if (reloadPage) {
            ReadBookConfig.save()  // 保存配置
        }
        binding.readView.refreshContent(resetPageOffset = false)
    }
}
