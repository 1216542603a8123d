/*
 * Renders a shared message row whose sources depend on the adapter-wide messageType. Type 1 is
 * labelled as likes, type 2 as mentions, and any other value as comments. The reply block,
 * content, reply count, images, work name and type label each choose their data with that value.
 * messageType is read during binding, so rows must be rebound after it changes.
 */
package com.dalrevex.moduleforum.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import app.forum.ForumMessageItemBean
import app.util.DensityUtils

class ForumMessageListAdapter :
    BaseListAdapter<ForumMessageItemBean>(R.layout.common_item_my_message_list) {

    /**
     * Values other than 0, 1 and 2 follow the type 2 branches for most fields but get the comment
     * label.
     */
    var messageType = 0

    override fun convert(holder: BaseViewHolder, item: ForumMessageItemBean) {
        // Avatar, name and level are set only when fromUser is present.
        item.fromUser?.apply {
            holder.getView<CustomAvatarView>(R.id.avatar_ifv)
                .setAvatar(
                    userId = userId,
                    url = userHead,
                    radius = DensityUtils.dp2px(19f)
                )
            holder.setText(R.id.name_tv, userNickname)
            holder.getView<CustomLevelView>(R.id.level_nlv).applyLevel(userFinanceLevel,userFinanceLevelName)
        }
        holder.setGone(R.id.reply_ll, messageType != 0)
        // The quoted reply appears only for type 0, prefixed with the replier's name and a colon,
        // such as "Ann: ".
        if (messageType == 0) {
            holder.getView<FormatContentView>(R.id.reply_fcv).setContent(
                item.reply?.summary ?: "",
                item.replyuser?.userNickname?.let { "$it: " } ?: "",
                item.replyuser?.userId ?: 0
            )
        }
        // For likes, the thread title is preferred, then the post content, then an empty string.
        holder.getView<FormatContentView>(R.id.content_fcv).setContent(
            if (messageType == 1)
                item.post?.thread?.title ?: item.post?.content ?: ""
            else
                item.filterContent ?: ""
        )
        holder.setText(
            R.id.reply_number_tv,
            when (messageType) {
                0 -> item.replyCount.toString()
                // The thread's reply count is preferred over the post's own count, and the text is
                // empty when neither exists.
                1 -> (item.post?.thread?.replyCount ?: item.post?.replyCount)?.toString() ?: ""
                else -> item.filterOption?.count?.toString() ?: ""
            }
        )
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(
            when (messageType) {
                0 -> item.images?.map { it.filePath } ?: mutableListOf()
                1 -> item.post?.images?.map { it.filePath } ?: mutableListOf()
                else -> {
                    mutableListOf(
                        if (item.targetType != "thread_at") item.filterOption?.cover ?: "" else ""
                    )
                }
            }
        )
        // The work name is hidden for likes. It is filled only for type 2 on targets other than
        // thread_at, so workName X shows as 《X》.
        holder.setGone(R.id.work_name_tv, messageType == 1)
        holder.setText(R.id.work_name_tv,
            if (item.targetType != "thread_at")
                when (messageType) {
                    2 -> item.filterOption?.workName?.let { "《$it》" } ?: ""
                    else -> ""
                }
            else ""
        )
        holder.setText(R.id.time_tv, item.updatedAt)
        holder.setText(
            R.id.type_tv,
            when (messageType) {
                // The like label includes the like count and says post when the liked item has a
                // thread, otherwise comment.
                1 -> "等${item.likeCount}人点赞了我${if (item.post?.thread != null) "的帖子" else "的评论"}"
                2 -> "提到了我"
                else -> "评论了我"
            }
        )
    }

}
