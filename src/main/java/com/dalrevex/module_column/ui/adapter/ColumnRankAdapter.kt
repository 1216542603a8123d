/*
 * Binds column ranking rows (title, description, article and word counts, and cover image), then
 * styles the rank badge from the row's layout position rather than from any field of the item.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.TextView
import app.column.ColumnBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter

/**
 * 专栏排行adapter
 */
internal class ColumnRankAdapter : BaseListAdapter<ColumnBean>(R.layout.column_item_column_rank) {
    override fun convert(helper: BaseViewHolder, item: ColumnBean) {
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.intro_tv, item.description)
        // Word count is shown in units of ten thousand using integer division, so 125000 shows as
        // 12.
        helper.setText(
            R.id.count_tv,
            "${item.articleCount}篇文章·${item.wordNumber / 10000}万字"
        )
        loadImage(helper.getView(R.id.avatar_siv), context, item.cover)
        val rankView = helper.getView<TextView>(R.id.rank_index_tv)
        // Cleared first because a recycled view may still hold a lower row's number.
        rankView.text = ""
        // Positions 0 to 2 get medal images with no text; from position 3 on, the badge shows the
        // one-based rank, so position 3 shows 4.
        when (helper.layoutPosition) {
            0 -> rankView.setBackgroundResource(R.mipmap.column_rank_one)
            1 -> rankView.setBackgroundResource(R.mipmap.column_rank_two)
            2 -> rankView.setBackgroundResource(R.mipmap.column_rank_three)
            else -> {
                rankView.setBackgroundResource(R.drawable.column_shape_column_line)
                rankView.text = (helper.layoutPosition + 1).toString()
            }
        }
    }
}
