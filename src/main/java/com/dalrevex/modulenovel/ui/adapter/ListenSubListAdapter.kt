/*
 * Binds episodes into selectable chapter rows for picking a subset of a listen's episodes. Each
 * row always shows a checkbox reflecting the episode's selected flag, along with a price, the
 * title and the update time.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.EpisodeBean

class ListenSubListAdapter : BaseListAdapter<EpisodeBean>(R.layout.novel_item_chapter_layout) {
    override fun convert(helper: BaseViewHolder, item: EpisodeBean) {
        helper.getView<CheckBox>(R.id.checkbox).apply {
            // The checkbox is always visible here, and its checked state comes from item.selected
            // on each bind.
            visibility = View.VISIBLE
            isChecked = item.selected
        }
        // setGone with false keeps the price visible, and the price is shown with the "书币" unit.
        helper.setGone(R.id.price_tv, false)
        helper.setText(R.id.price_tv, "${item.price}书币")
        // The pay state button is always hidden in this list.
        helper.setGone(R.id.pay_state_ibtn, true)
        helper.setText(R.id.chapter_title_tv, item.title)
        // updateTime is treated as seconds: it is turned into a Long and multiplied by 1000, so
        // 1000 gives 1,000,000 ms for formatting.
        helper.setText(
            R.id.time_tv, TimeUtils.millis2String(
                item.updateTime.toLong() * 1000
            )
        )

    }
}
