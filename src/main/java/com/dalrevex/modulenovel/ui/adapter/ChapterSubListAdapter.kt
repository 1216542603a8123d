/*
 * Binds a selectable chapter list with prices. It reuses the catalogue's chapter layout but shows
 * the checkbox and price and hides the pay-state button. Each checkbox mirrors the item's selected
 * flag, so toggling must update that flag and rebind.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter

class ChapterSubListAdapter : BaseListAdapter<Chapter>(R.layout.novel_item_chapter_layout) {
    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = View.VISIBLE
            isChecked = item.selected
        }
        with(R.id.price_tv) {
            holder.setGone(this, false)
            holder.setText(this, "${item.price}书币")
        }
        holder.setGone(R.id.pay_state_ibtn, true)
        holder.setText(R.id.chapter_title_tv, item.chapter_name)
        // Uses chapter_uptime, in seconds scaled to milliseconds, where the catalogue row uses
        // chapter_time.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.chapter_uptime * 1000L))
    }
}
