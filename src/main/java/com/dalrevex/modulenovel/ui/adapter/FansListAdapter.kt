/*
 * Binds one fan row from a FansItemBean on each convert call, filling the index label, name,
 * count, avatar frame and level badge. Three flags set by the caller choose the layout. rankMode
 * switches the count source and index offset and hides the level badge. highlightTop turns the
 * three texts white, and showIndex hides the index.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.FansItemBean
import com.dalrevex.modulecommon.R as UnionRes

class FansListAdapter: BaseListAdapter<FansItemBean>(R.layout.novel_item_fans_list) {

    /**
     * 是否是排行版
     */
    var rankMode:Boolean=false

    /**
     * 是否使用白色文字
     */
    var highlightTop:Boolean=false

    /**
     * 是否显示排名
     */
    var showIndex:Boolean=true

    override fun convert(holder: BaseViewHolder, item: FansItemBean) {
        holder.setGone(R.id.fans_index_tv,!showIndex)
        // The index comes from the holder position: at position 0 it reads "1" in rank mode and
        // "4" otherwise.
        holder.setText(R.id.fans_index_tv, "${(holder.layoutPosition + if (rankMode) 1 else 4)}")

        item.takeIf { highlightTop }?.let {
            val colorWhite=UnionColorUtils.getColor(UnionRes.color.common_white)
            holder.setTextColor(R.id.fans_index_tv,colorWhite)
            holder.setTextColor(R.id.fans_name_tv,colorWhite)
            holder.setTextColor(R.id.fans_number_tv,colorWhite)
        }

        holder.setText(R.id.fans_name_tv, item.userName)
        holder.setText(
            R.id.fans_number_tv,
            UnionDataFormatUtil.formatCount(if (rankMode) item.urgeNumber else item.fans_exp)
        )

        // 头像框
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view).setAvatarFrame(
            item.user_head,
            item.avatar_frame_image,
            item.user_id
        )
        holder.getView<CustomLevelView>(R.id.level_nlv).apply {
            visibility = if (rankMode) View.GONE else View.VISIBLE
            if (!rankMode) applyLevel(item.fansLevel, item.levelName)
        }
    }

}
