/*
 * Binds fan ranking rows in one of two modes chosen by showFans, which decides the rank offset,
 * which count is shown and whether the level badge appears.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import app.column2.ColumnFansItemBean
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.union_basic.ext.Otherwise
import app.util.Success

class ColumnFansListAdapter : BaseListAdapter<ColumnFansItemBean>(R.layout.column_item_fans_list) {

    var showFans = false

    override fun convert(holder: BaseViewHolder, item: ColumnFansItemBean) {

        // Ranks start at 1 when showFans is set and at 4 otherwise, so the row at position 0 shows
        // 1 or 4.
        holder.setText(R.id.fans_index_tv, (if (showFans) holder.layoutPosition + 1 else holder.layoutPosition + 4).toString())

        // Fans mode formats urgeNumber and the other mode formats fansExp, both through
        // formatCount.
        if (showFans) {
            holder.setText(R.id.fans_name_tv, item.userNickname)
            holder.setText(R.id.fans_number_tv, UnionDataFormatUtil.formatCount(item.urgeNumber))
        } else {
            holder.setText(R.id.fans_name_tv, item.userNickname)
            holder.setText(R.id.fans_number_tv, UnionDataFormatUtil.formatCount(item.fansExp))
        }

        holder.getView<AvatarFrameView>(R.id.avatar_frame_view).setAvatarFrame(item.userHead, item.avatarFrameImage, item.userId)

        holder.getView<CustomLevelView>(R.id.level_nlv).run {
            // The level view is hidden in fans mode and is filled with fansLevel and fansLevelName
            // only in the other mode.
            visibility = if (showFans) View.GONE else View.VISIBLE
            if (showFans) Otherwise else {
                applyLevel(item.fansLevel, item.fansLevelName)
                Success(Unit)
            }
        }

    }


}
