/*
 * Binds message rows of three kinds selected by messageType: 1 for likes, 2 for mentions and any
 * other value for comments. The kind decides whether the item's own content and image are shown
 * and whether the quoted reply block is visible. It also decides where the work title and reply
 * count come from, and which label text is shown.
 */
package com.dalrevex.module_column.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R as CommonR
import app.column2.ColumnMessageItemBean
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import util.dp

class ColumnMessageListAdapter : BaseListAdapter<ColumnMessageItemBean>(CommonR.layout.common_item_my_message_list) {

    var messageType = 0

    override fun convert(holder: BaseViewHolder, item: ColumnMessageItemBean) {
        // Avatar, name and level are set only when replyUser is non-null.
        item.replyUser?.apply {
            holder.getView<CustomAvatarView>(CommonR.id.avatar_ifv).setAvatar(userId, userHead, dp(19f))
            holder.setText(CommonR.id.name_tv, userNickname)
            holder.getView<CustomLevelView>(CommonR.id.level_nlv).applyLevel(userFinanceLevel, userFinanceLevelName)
        }

        if (messageType != 1) {
            holder.getView<FormatContentView>(CommonR.id.content_fcv).setFormatContent(
                    item.content
            )
            // The single image is wrapped in a one-element list for the grid view.
            holder.getView<GrideImageView>(CommonR.id.image_giv).setImageData(mutableListOf(item.image))
        }

        holder.setGone(CommonR.id.reply_ll, messageType == 2)


        if (messageType != 2) {

            // Quotes the replied-to post with its author's nickname and a colon as prefix, and
            // passes that author's id along.
            holder.getView<FormatContentView>(CommonR.id.reply_fcv).setFormatContent(
                    item.replyPost.content,
                    "${item.replyPost.replyUser.userNickname}: ",
                    item.replyPost.replyUser.userId
            )
            item.articleData?.run {
                holder.setText(CommonR.id.work_name_tv, "《${title}》")
            }
            holder.setText(CommonR.id.reply_number_tv, item.replyCount.toString())
        } else {
            // Mentions take the title and reply count from filterOption rather than from
            // articleData and replyCount; nothing is set when filterOption is null.
            item.filterOption?.run {
                holder.setText(CommonR.id.work_name_tv, "《${title}》")
                holder.setText(CommonR.id.reply_number_tv, replyNumber.toString())
            }
        }
        holder.setText(CommonR.id.time_tv, item.updatedAt)

        holder.setText(CommonR.id.type_tv, when (messageType) {
            1 -> "等${item.likeCount}人点赞了我的评论"
            2 -> "提到了我"
            else -> "评论了我"
        })

    }
}
