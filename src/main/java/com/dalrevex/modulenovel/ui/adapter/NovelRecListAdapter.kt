/*
 * Binds each NovelItemBean into a novel_item_rec_list row: name, description, type, a status
 * badge, an author line and the cover. The public colorMode field is read on every bind to choose
 * the badge color. Changing it therefore only affects rows bound after the change.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.model.NovelItemBean
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R

class NovelRecListAdapter(list: MutableList<NovelItemBean>) :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(
        R.layout.novel_item_rec_list,
        list
    ) {

    /**
     * 显示模式 1.正常 2.粉
     */
    var colorMode = 1

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_desc, item.novelInfo)
            .setText(R.id.tv_type, item.typeName)
        holder.getView<TextView>(R.id.tv_state).apply {
            // novelProcess values 1, 2 and 3 map to the three status labels. Any other value
            // leaves the badge with no text.
            text = when (item.novelProcess) {
                1 -> "连载"
                2 -> "完本"
                3 -> "断更"
                else -> ""
            }
            // Only colorMode 1 gives the primary color. Every other value, not just 2, falls
            // through to the pink color.
            val stateColor = UnionColorUtils.getColor(
                if (colorMode == 1)
                    com.dalrevex.modulecommon.R.color.common_colorPrimary
                else R.color.novel_pink_color
            )
            setTextColor(stateColor)
            (background.mutate() as? GradientDrawable)?.setStroke(
                DensityUtils.dp2px(1),
                stateColor
            )
        }

        // The author name and the result of formatCount are joined with " · ".
        val authorStr = item.novelAuthor + " · " + UnionDataFormatUtil.formatCount(item.novelWordnumber)

        holder.setText(R.id.tv_author, authorStr)
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(
            context,
            item.novelCover
        )
    }

}
