/*
 * Binds a hot-list entry from a ShelfItemBean: cover, name, a combined author, status and
 * word-count line, description and a tag row.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.widget.NovelTagView

/**
 * @Description 热门列表适配器
 */
class LHHotListAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_guide_layout_lh) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<ImageView>(R.id.item_cover_iv)
            .loadImage(context, item.novel_cover)
        holder.setText(R.id.item_name_tv, item.novel_name)
        holder.setText(
            R.id.item_author_number_tv,
            "${item.novel_author} · ${item.novel_process_name} · ${UnionDataFormatUtil.formatCountWithUnit(
                item.novel_wordnumber.toInt()
            )}"
        )
        holder.setText(R.id.item_desc_tv, item.novel_info)
        // Tags are split on commas, so "a,b" yields two tags and a value without commas yields a
        // single tag.
        holder.getView<NovelTagView>(R.id.novel_tag_ntv).setTagList(item.novel_tags.split(","))
    }
}
