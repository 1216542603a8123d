/*
 * Binds one audio book card per item in a horizontal list. The card background alternates between
 * two colors by position, and the cover, title, description and a type-and-episode line come from
 * the item.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulenovel.R
import app.model.ListenBean

class ListenHorizontalAdapter(layoutResId: Int, data: MutableList<ListenBean>?) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(layoutResId, data) {
    
    override fun convert(holder: BaseViewHolder, item: ListenBean) {

        val bgQfl = holder.getView<CustomQMUILinearLayout>(R.id.bg_qfl)
        // Even layout positions get the first color and odd ones the second, so positions 0, 1, 2
        // show first, second, first.
        bgQfl.setBackgroundColor(
            ColorUtils.string2Int(
                if (holder.layoutPosition % 2 == 0) "#EBF5F6" else "#FBE9E9"
            )
        )

        loadImage(
            holder.getView<ImageView>(R.id.listen_cover_ifv),
            context,
            item.cover
        )
        holder.setText(R.id.listen_title_tv, item.title)
        holder.setText(R.id.listen_info_tv, item.description)
        // Joins the second-level type name, the "连载至" text, the episode count and "集";
        // secondTypeName X with episodeNum 12 gives "X·连载至12集".
        holder.setText(
            R.id.listen_type_tv,
            item.secondTypeName + "·连载至" + item.episodeNum + "集"
        )
    }
}
