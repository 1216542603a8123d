/*
 * Binds each Like into a novel_item_rec_list_lh row. The row shows a heading taken from the Like's
 * own name, then title, info, status line and cover taken from its nested data. The title is one
 * styled string in which the part after the novel name is resized and grayed.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.model.Like
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

class NovelRecListLhAdapter(list: MutableList<Like>) :
    BaseQuickAdapter<Like, BaseViewHolder>(R.layout.novel_item_rec_list_lh, list) {

    /**
     * 显示模式 1.正常 2.粉
     */
    var colorMode = 1

    override fun convert(holder: BaseViewHolder, item: Like) {
        holder.setText(R.id.like_title_tv, item.name)
        // The heading is forced visible on every bind, so a recycled holder never keeps it hidden.
        holder.setVisible(R.id.like_title_tv, true)

        item.data.run {
            // Example: name "AB" and author "CD" give "AB CD", length 5. Both styling calls
            // receive the range 2..5, which starts at the separating space. The 12dp size and gray
            // color therefore target the author part, not the name.
            val title = "$novelName $novelAuthor"
            holder.setText(R.id.title_tv, title.withAbsoluteSize(
                novelName.length..title.length,
                DensityUtils.dp2px(12)
            ).withForegroundColor(
                novelName.length..title.length,
                UnionColorUtils.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_gray_color
                )
            ))

            holder.setText(R.id.info_tv, novelInfo)

            // Status label (1, 2, 3 as in the other list adapter, otherwise blank), then the
            // second and third type names, all joined with "·".
            holder.setText(
                R.id.type_tv,
                "${when (novelProcess) {
                    1 -> "连载"
                    2 -> "完本"
                    3 -> "断更"
                    else -> ""
                }}·$secondTypeName·$thirdTypeName"
            )

            holder.getView<ImageView>(R.id.cover_ifv).loadImage(
                context,
                novelCover
            )
        }
    }

}
