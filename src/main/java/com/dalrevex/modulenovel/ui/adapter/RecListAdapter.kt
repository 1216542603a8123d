/*
 * Binds one recommendation row from a Like: the like title on top, then the wrapped novel's name,
 * description, type, progress label, author with word count and cover. The progress label's text
 * color and border stroke follow the mode field, so changing mode affects rows bound afterwards.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R as UnionColorR
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.Like
import app.util.DensityUtils

class RecListAdapter(list: MutableList<Like>) :
    BaseQuickAdapter<Like, BaseViewHolder>(R.layout.novel_item_rec_list, list) {

    /**
     * A value of 1 selects the common primary color for the progress label; any other value
     * selects the novel pink color.
     */
    var mode: Int = 1
    override fun convert(holder: BaseViewHolder, item: Like) {
        holder.setText(R.id.like_title_tv, item.name)
        holder.setVisible(R.id.like_title_tv, true)

        val it = item.data
        holder.setText(R.id.tv_name, it.novelName)
        holder.setText(R.id.tv_desc, it.novelInfo)
        holder.setText(R.id.tv_type, it.typeName)
        holder.getView<TextView>(R.id.tv_state).let { stateTv ->
            stateTv.text = when (it.novelProcess) {
                1 -> {
                    "连载"
                }
                2 -> {
                    "完本"
                }
                3 -> {
                    "断更"
                }
                else -> {
                    ""
                }
            }

            val colorId = if (mode == 1) {
                UnionColorR.color.common_colorPrimary
            } else {
                R.color.novel_pink_color
            }

            val color = UnionColorUtils.getColor(colorId)

            // The label's background is mutated before its stroke changes, so rows sharing the
            // same drawable state do not repaint each other's border. A background that is not a
            // GradientDrawable keeps its own border and only the text color changes.
            stateTv.setTextColor(color)

            (stateTv.background.mutate() as? GradientDrawable)?.setStroke(
                DensityUtils.dpToPx(
                    1
                ), color
            )
        }
        // Appends the formatted word count to the author after " · ".
        holder.setText(
            R.id.tv_author, it.novelAuthor + " · " + UnionDataFormatUtil.formatCount(
                it.novelWordnumber
            )
        )
        loadImage(holder.getView<ImageView>(R.id.cover_ifv), context, it.novelCover)
    }

}
