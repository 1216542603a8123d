/*
 * Builds the theme grid adapter and handles taps on it; being an object of type () ->
 * ThemeStyleAdapter, it can be passed straight to lazy. A tap marks the theme, stores its
 * background string in ReadBookConfig.config.bgStr and posts true on upSkinChange.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import app.model.ReadTheme

internal object ThemeStyleAdapterProvider : () -> ThemeStyleAdapter {
    override operator fun invoke(): ThemeStyleAdapter =
        ThemeStyleAdapter(
            R.layout.novel_theme_item_layout
        ).apply {
            setOnItemClickListener { adapter, view, position ->
                onStyleItemClick(adapter, view, position)
            }
        }

    private fun ThemeStyleAdapter.onStyleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping the theme that is already marked does nothing, so the event is not posted again.
        if (this.getSelectedPosition() == position) return
        // The mark moves even for a null entry, but bgStr only changes when the item is a
        // ReadTheme: bg.type 1 or 2 uses the bundled readBg.png, anything else the colour string.
        this.setSelectedPosition(position)
        (adapter.data[position] as? ReadTheme)?.let { themeBean ->
            ReadBookConfig.config.bgStr =
                if (themeBean.bg.type == 1 || themeBean.bg.type == 2) "theme/${themeBean.themeName}/readBg.png"
                else themeBean.colors.background
            LiveEventBus.get<Boolean>("upSkinChange")
                .post(true)
        }
    }

}
