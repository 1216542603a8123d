/*
 * Binds each action entry of the reader's more-actions grid to a single TextView, colored with the
 * reader tint and showing the item's title and icon.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.NovelListItem

class ReadMoreItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<NovelListItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NovelListItem) {
        holder.getView<TextView>(R.id.tv).apply {
            setTextColor(ReadBookConfig.tint)
            setTextSize(12f)
            text = item.title
            setCompoundDrawableRes(item.imageRes, 1, ReadBookConfig.tint)
            // The selected state lets state-dependent drawables and colors show whether the option
            // is on.
            isSelected = item.isSeleted
        }
    }
}
