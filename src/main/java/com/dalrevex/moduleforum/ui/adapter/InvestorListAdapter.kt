/*
 * Shows a ranked list of users, numbering each row from its 1-based layout position and filling in
 * the name, the level name and the framed avatar.
 */
package com.dalrevex.moduleforum.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.moduleforum.R
import app.model2.UserInfo

class InvestorListAdapter :
    BaseListAdapter<UserInfo>(R.layout.forum_item_investor_layout) {

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // Layout position 0 shows "1". Because layoutPosition counts header rows, any headers
        // would shift the numbering.
        holder.setText(R.id.investor_index_tv, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.investor_name_tv, item.userNickname)
        holder.setText(R.id.investor_level_tv, item.userFinanceLevelName)
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .setAvatarFrame(item.userHead, item.avatarFrameImage, item.userId)
    }

}
