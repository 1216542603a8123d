/*
 * Binds one red-packet opening record to a list row: the opener's nickname, when it was opened,
 * the gold received, and the avatar with its frame.
 */
package com.dalrevex.modulemy.ui.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.utils.StringUtils
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.bean.RedPacketBean

class RedPacketDetailAdapter(layoutRes: Int) : BaseListAdapter<RedPacketBean>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: RedPacketBean) {

        holder.setText(R.id.tv_name, item.user?.userNickname)
        // createTime is taken as seconds and multiplied by 1000 to get milliseconds, so 1700
        // becomes 1700000. A null time is formatted as 0L.
        holder.setText(R.id.tv_time, StringUtils.formatTimestamp(item.createTime?.times(1000L) ?: 0L))
        holder.setText(R.id.tv_amount, item.gold.toString() + "书币")
        val avatarFrameView = holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
        val user = item.user
        avatarFrameView.setAvatarFrame(user?.userHead, user?.avatarFrameImage)

    }
}
