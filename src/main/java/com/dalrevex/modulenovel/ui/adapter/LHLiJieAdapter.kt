/*
 * Binds a NovelItemBean into a card with a styled title, synopsis, status and category line, and
 * cover. When itemWidth is set above 0, it forces the width of each bound row.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.dalrevex.modulecommon.R as UnionRes

class LHLiJieAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_lijie_content_lh) {

    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        // At 0 or below, the row keeps the width its layout params already have.
        if(itemWidth > 0) {
            holder.itemView.apply {
                layoutParams=layoutParams.apply {
                    this.width= itemWidth
                }
            }
        }
        val novelInfo="${ item.novelName } ${ item.novelAuthor }"
        // The author part is styled from the index equal to the name's length, so name "AB" and
        // author "C" give "AB C" with " C" in 12sp gray.
        holder.setText(R.id.title_tv, novelInfo
            .withAbsoluteSize(item.novelName.length..novelInfo.length,DensityUtils.spToPx(12))
            .withForegroundColor(item.novelName.length..novelInfo.length,UnionColorUtils.getColor(UnionRes.color.common_title_gray_color)))
        holder.setText(R.id.info_tv, item.novelInfo)



        // Process codes 1, 2 and 3 map to status labels. Any other code gives an empty string, so
        // the line then begins with "·".
        val novelProcess=when(item.novelProcess){
            1->"连载"
            2->"完本"
            3->"断更"
            else->""
        }

        holder.setText(
            R.id.type_tv,
            "${novelProcess}·${item.secondTypeName}·${item.thirdTypeName}"
        )

        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(context, item.novelCover)
    }
}
