/*
 * Binds notice and message rows, switching the content, quote block and type line on mode. Mode 1
 * shows the reply or comment text and a like count with the quote block hidden; any other mode
 * shows getReplyContent with the quote prefixed by the target user's nickname.
 */
package com.dalrevex.modulemy.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import app.bean.NoticeMessageItemBean
import util.dpF

/**
 * 通知、消息列表
 */
class NoticeMessageListAdapter : BaseListAdapter<NoticeMessageItemBean>(R.layout.common_item_my_message_list) {
    override fun convert(holder: BaseViewHolder, item: NoticeMessageItemBean) {
        // When getFormuser() returns null, the avatar, name and level views are left as they were.
        item.getFormuser()?.run {
            holder.getView<CustomAvatarView>(R.id.avatar_ifv).loadAvatar(
                userId,
                userHead,
                19f.dpF
            )
            holder.setText(R.id.name_tv, userNickname)
            holder.getView<CustomLevelView>(R.id.level_nlv).applyLevel(
                userFinanceLevel,
                userFinanceLevelName
            )
        }
        if (mode == 1) {
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.getReply()?.getContent()?:item.getComment().getContent())
        } else {
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.getReplyContent())
        }
        holder.setGone(R.id.reply_ll, mode == 1)
        // Bound in every mode, even when reply_ll is gone.
        holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(item.getReply()?.getContent()?:item.getComment().getContent(), item.getTouser().userNickname + ": ", item.getTouser().userId)
        item.getNotice()?.run {
            holder.setText(R.id.work_name_tv, "《${articleName}》")
        }
        holder.setText(R.id.reply_number_tv, "回复")
        // getCreateTime() is taken as seconds and scaled to milliseconds.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.getCreateTime() * 1000L))
        holder.setText(R.id.type_tv, if (mode == 1) "等${item.getLikeNum()}人点赞了我的评论" else "评论了我")
    }
    /**
     * Read on every bind; changing it doesn't refresh rows already shown.
     */
    var mode = 0

}
