/*
 * Shows each bundled theme as a 60dp tile whose background is that theme's slice_bg.png from
 * assets, and tracks one selected row. setSelectedPosition rebinds both the old and the new row,
 * so convert draws the selected icon only on the row at selectedPosition. On API 23 and later,
 * each tile's foreground border is tinted with ReadBookConfig.tint.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.ext.loadResImage
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setMargins
import app.model.ReadTheme
import util.dp

/**
 * 为所有的选择模板提供adapter
 */
class ThemeStyleAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReadTheme?, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0 until the activity sets it; -1 means no theme is marked.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Notifies the old row before the index changes, so its selected icon is removed when it
        // rebinds.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: ReadTheme?) {
        holder.getView<ImageFilterView>(R.id.theme_iv).apply {
            setMargins(0, 0, 0, 0)
            layoutParams = layoutParams.apply {
                width = 60.dp
                height = 60.dp
            }
            isSelected = true
            loadResImage(
                context,
                if (selectedPosition == holder.layoutPosition) R.mipmap.custom_bg_selected_icon
                else 0
            )
            // mutate gives this view its own copy of the foreground, so setting the stroke does
            // not change other tiles that share the drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (foreground.mutate() as? StateListDrawable)?.getStateDrawable(0)
                    ?.let { it as? GradientDrawable }?.setStroke(
                        2.dp,
                        ReadBookConfig.tint
                    )
            }
            // The thumbnail is decoded from assets again on every bind.
            val bytes = context.assets.open("theme/${item?.themeName}/slice_bg.png").use { it.readBytes() }
            background =
                BitmapDrawable(resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
    }
}
