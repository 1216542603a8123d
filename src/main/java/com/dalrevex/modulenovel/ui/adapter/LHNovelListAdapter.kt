/*
 * Binds novel rows into a single styled title, an info line, a "state·type·count" line and a cover
 * image. The title joins an optional rank prefix, the name and the author, and gives each part its
 * own span styling. editMode and showIndex are plain fields, so a change to either takes effect
 * only when rows are bound again.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean
import util.dp
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import app.util.withStyle

class LHNovelListAdapter :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_list_layout_lh) {
    var editMode = false

    var showIndex = false

    /**
     * Turns a zero-based position into a one-based label padded to two digits: 0 gives "01.", 8
     * gives "09.", 9 gives "10." and 99 gives "100.".
     */
    private fun formatIndex(index: Int): String {
        return if (index < 9) {
            "0${index+1}."
        } else {
            "${index+1}."
        }
    }

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        var index = ""
        if (showIndex){
            // layoutPosition is used, so the rank follows the row's place on screen rather than
            // any field of the item.
            index = formatIndex(holder.layoutPosition)
        }
        val source = index+item.novelName +" " + item.novelAuthor
        // nextIndex marks where the author part begins. For example, prefix "01." (3 chars) and a
        // 4-char name give 7, so 0..7 gets style 1, and 7 to the end gets 12dp size and gray
        // color.
        var nextIndex = index.length+item.novelName.length
        val text = source.withStyle(
            0..nextIndex,
            1
        ).withAbsoluteSize(nextIndex..source.length, 12.dp)
            .withForegroundColor(
                nextIndex..source.length,
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
        // Only positions 0, 1 and 2 get the primary color on their rank prefix, and only while
        // showIndex is on.
        val text1 = if (showIndex && holder.layoutPosition <= 2){
            text.withForegroundColor(
                0..index.length,
                UnionColorUtils.getPrimaryColor()
            )
        }else{
            text
        }
        //标题名
        holder.setText(
            R.id.title_tv,
            text1
        )
        //标语
        holder.setText(
            R.id.info_tv,
            item.novelInfo
        )
        //状态
        val state = when (item.novelProcess) {
            // Any other novelProcess value gives an empty state, so the line then starts with "·".
            // The type falls back to secondTypeName when typeName has no text.
            1 -> "连载"
            2 -> "完本"
            3 -> "断更"
            else -> ""
        }
        //分类
        val type = if (item.typeName.hasText()) item.typeName else item.secondTypeName
        //类目
        // 连载·大都市·85.1万字
        holder.setText(
            R.id.type_tv,
            "$state·$type·${UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber)}"
        )

        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(context,item.novelCover)
    }

}
