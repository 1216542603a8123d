/*
 * Callback run after a reading settings change: redraws page and background, copies the auto-read
 * speed, always saves the config and updates the screen area.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

/**
 * 阅读设置变化处理器
 * 阅读设置被修改后，统一处理刷新逻辑
 */
class ReadActivitySettingsChangeHandler(
    private val binding: NovelActivityReadLayoutBinding,
    private val activity: ReadActivity,
) : (Boolean) -> Unit {
    override fun invoke(reloadPage: Boolean) {
        binding.readView.refreshPage()
        binding.readView.refreshBackground()
        activity.autoReadSpeed = ReadBookConfig.autoReadSpeed
        ReadBookConfig.save()            // 保存配置
        activity.upScreenArea()

        // True reloads content through ReadBook; false only refreshes it, keeping the page offset.
        if (reloadPage) {
            ReadBook.loadContent(false)
        } else {
            binding.readView.refreshContent(resetPageOffset = false)
        }
    }
}
