/*
 * Binds prize entries into grid cells and draws two kinds of cell from the same layout. An entry
 * with prizeId 0 becomes a borderless red box icon with no name, and any other entry shows its
 * image and name on a rounded background.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bean.PrizeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.loadResImage
import com.dalrevex.modulemy.R
import com.dalrevex.modulecommon.R as CommonR

class BoxPrizeAdapter(layout: Int) :
    BaseQuickAdapter<PrizeBean, BaseViewHolder>(layout) {

    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        // Cells are recycled, so each branch must set background, name visibility and image.
        // Otherwise a blank cell's hidden name or missing background would carry over to a prize
        // cell.
        if (item.prizeId == 0) {
            holder.itemView.background = null
            holder.getView<ImageView>(R.id.prize_iv).loadResImage(context, R.mipmap.box_red_icon)
            holder.getView<View>(R.id.prize_name_tv).visibility = View.GONE
        } else {
            holder.itemView.setBackgroundResource(CommonR.drawable.common_shape_radius10_bg)
            holder.getView<View>(R.id.prize_name_tv).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.prize_iv).loadImage(context, item.image)
            holder.getView<TextView>(R.id.prize_name_tv).text = item.prizeName
        }
    }
}
