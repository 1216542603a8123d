/*
 * Binds novel rows showing name, info, author, a publishing-state label, a "type · word count"
 * line and the cover. The color of the state label's text and border comes from the style field.
 * That field is read on each bind, so changing it needs a refresh to show.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean
import util.dp

class LiJieAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_lijie_content) {

    /**
     * Only the value 1 selects the common primary color; any other value selects novel_pink_color.
     */
    var style: Int = 1//1 主色    其他 粉色

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        //标题名
        holder.setText(R.id.tv_name, item.novelName)
        //标语
        holder.setText(R.id.tv_desc, item.novelInfo)
        //作者
        holder.setText(R.id.tv_author, item.novelAuthor)
        //状态
        holder.setText(
                R.id.tv_state, when (item.novelProcess) {
                // novelProcess values 1, 2 and 3 have labels; every other value leaves the state
                // text empty.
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
        )

        holder.getView<TextView>(R.id.tv_state).apply {
            val color = UnionColorUtils.getColor(
                if (style == 1)
                    com.dalrevex.modulecommon.R.color.common_colorPrimary
                else
                    R.color.novel_pink_color
            )
            // The same color is used for the text and for a 1dp border. mutate() keeps the border
            // change on this row's drawable, and the as? cast skips the border when the background
            // is not a GradientDrawable.
            setTextColor(color)

            (this.background.mutate() as? GradientDrawable)
                ?.setStroke(1.dp, color)
        }

        // secondTypeName is always used here, unlike LHNovelListAdapter, which prefers typeName
        // when it has text.
        holder.setText(
                R.id.tv_number, "${item.secondTypeName} · ${
                UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber)
            }"
        )

        holder.getView<ImageView>(R.id.iv_poster)
            .loadImage(context, item.novelCover)
    }

}
