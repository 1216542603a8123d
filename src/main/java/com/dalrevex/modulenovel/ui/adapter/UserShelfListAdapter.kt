/*
 * Binds ShelfItemBean rows into a simpler shelf layout with a cover, title, author and description
 * line; it has no edit mode, no group handling and no more button.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class UserShelfListAdapter :
    BaseListAdapter<ShelfItemBean>(R.layout.novel_item_user_shelf_list_layout) {
    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.apply {
            // The description is third_type_name, then a middle dot, then novel_wordnumber
            // converted with toInt and passed through UnionDataFormatUtil.formatCount.
            holder.setText(
                R.id.desc_tv,
                "${item.third_type_name}·${
                    UnionDataFormatUtil.formatCount(
                        item.novel_wordnumber.toInt()
                    )
                }"
            )
            holder.setText(R.id.author_tv, item.novel_author)
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novel_cover)
            holder.getView<TextView>(R.id.title_tv).text = item.novel_name
        }
    }
}
