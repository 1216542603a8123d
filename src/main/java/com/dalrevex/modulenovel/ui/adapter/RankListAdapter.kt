/*
 * Binds one ranked novel row: name, author, type with formatted word count and cover, plus a rank
 * badge derived from the row's layout position and an optional ticket line chosen from the monthly
 * and urge counts.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class RankListAdapter(list: MutableList<NovelItemBean>) :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_rank_list, list) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.setText(R.id.tv_author, item.novelAuthor)
        holder.setText(R.id.tv_type, item.typeName + " · " + UnionDataFormatUtil.formatCount(item.novelWordnumber))
        loadImage(holder.getView<ImageView>(R.id.cover_ifv), context, item.novelCover)

        holder.getView<TextView>(R.id.rank_index_tv).apply {
            setBackgroundResource(
                when (holder.layoutPosition) {
                    0 -> R.mipmap.rank_first_icon
                    1 -> R.mipmap.rank_second_icon
                    2 -> R.mipmap.rank_three_icon
                    else -> R.drawable.novel_shape_rank_index_bg
                }
            )
            // Medal rows show no number; later rows show position plus one, so layout position 3
            // reads "4".
            text = if (holder.layoutPosition <= 2) "" else (holder.layoutPosition + 1).toString()
        }

        val rankTitleTv = holder.getView<TextView>(R.id.rank_title_tv)
        val rankCountTv = holder.getView<TextView>(R.id.rank_count_tv)

        // Both ticket views hide only when neither count is positive; hidden rows keep whatever
        // text the recycled views already held.
        val isHideView = (item.monthNumber <= 0 && item.urgeNumber <= 0)
        rankTitleTv.visibility = if (isHideView) View.GONE else View.VISIBLE
        rankCountTv.visibility = if (isHideView) View.GONE else View.VISIBLE

        if (item.monthNumber > 0) {
            rankTitleTv.text = "月票"
            rankCountTv.text = item.monthNumber.toString() + "张"
        }

        // This check runs after the monthly one, so when both counts are positive the urge tickets
        // win: monthNumber 12 and urgeNumber 3 show "催更票" and "3张".
        if (item.urgeNumber > 0) {
            rankTitleTv.text = "催更票"
            rankCountTv.text = item.urgeNumber.toString() + "张"
        }
    }
}
