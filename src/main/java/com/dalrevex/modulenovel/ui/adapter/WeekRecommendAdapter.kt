/*
 * Binds NovelItemBean entries into the weekly recommendation layout by setting the title, author
 * and cover on each bind. It extends BaseQuickAdapter directly rather than BaseListAdapter and
 * keeps no state of its own.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class WeekRecommendAdapter :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_week_rec_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.title_tv, item.novelName)
        holder.setText(R.id.author_tv, item.novelAuthor)
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novelCover)
    }
}
