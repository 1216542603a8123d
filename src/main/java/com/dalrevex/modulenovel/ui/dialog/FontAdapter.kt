/*
 * Binds one row of the font list. The title and divider take the reader's current tint colour, and
 * the selected entry shows a check icon. A progress bar appears only while a download is partway
 * through.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.FontItemBean

class FontAdapter(layoutResId: Int) : BaseQuickAdapter<FontItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FontItemBean) {
        holder.getView<View>(R.id.divider_view).setBackgroundColor(ReadBookConfig.tint)
        val tv = holder.getView<TextView>(R.id.font_title_tv)
        tv.setTextColor(ReadBookConfig.tint)
        tv.text = item.title
        // Resource 0 is passed for unselected items, so only the selected row carries the icon.
        // The icon at index 2 is then mutated before tinting, so other users of the same drawable
        // are not recoloured.
        tv.setCompoundDrawableRes(if (item.isSelected) R.mipmap.hook_font_icon else 0, 2)
        tv.compoundDrawables[2]?.mutate()?.setTint(ReadBookConfig.tint)

        val downProgressBar = holder.getView<ProgressBar>(R.id.download_pb)
        // Progress 0 before a download, 100 after it and -1 after an error all fall outside 1..99,
        // so each of them hides the bar.
        if (item.downLoadProgress in 1..99) {
            downProgressBar.visibility = View.VISIBLE
            downProgressBar.progress = item.downLoadProgress
        } else {
            downProgressBar.visibility = View.GONE
        }
    }
}
