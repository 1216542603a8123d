/*
 * Binds message rows on a shared common layout, with one messageType for the whole list choosing
 * how each row is filled. convert first fills or hides the replying user's avatar, name and level,
 * then hands off to a binder, then writes the type_tv caption. Types 14 and 15 go to
 * bindQuoteMessage, other types below 7 go to bindCommentMessage, and all the rest go to
 * bindReplyMessage. The binders write into the same view ids (content, images, work name, time,
 * reply count), each reading different parts of the item. messageType has no setter, so it must be
 * set before rows bind.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import androidx.core.view.isVisible
import app.model.NovelMessageItemBean
import util.dp
import app.util.hasText
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R

class NovelMessageListAdapter :
    BaseListAdapter<NovelMessageItemBean>(com.dalrevex.modulecommon.R.layout.common_item_my_message_list) {

    /**
     * 消息类型
     */
    var messageType: Int = 0

    override fun convert(holder: BaseViewHolder, item: NovelMessageItemBean) {
        holder.getView<CustomAvatarView>(R.id.avatar_ifv).run {
            // A null replyUser hides avatar, name and level, so a recycled row does not keep
            // the previous user's values.
            isVisible = item.replyUser != null
            holder.setGone(R.id.name_tv, item.replyUser == null)
            holder.setGone(R.id.level_nlv, item.replyUser == null)
            item.replyUser?.apply {
                setAvatar(
                    userId,
                    userHead,
                    19f.dp
                )
                holder.setText(R.id.name_tv, userNickname)
                holder.getView<CustomLevelView>(R.id.level_nlv).applyLevel(
                    userFinanceLevel,
                    userFinanceLevelName
                )
            }
        }
        // The default messageType 0 falls below 7, so it binds as a comment message and gets the
        // else caption "评论了我的书评".
        when (messageType) {
            14, 15 -> {
                bindQuoteMessage(holder, item)
            }

            else -> {
                // For example, type 3 binds as a comment message, while types 9 and 16 bind as
                // reply messages.
                if (messageType < 7) {
                    bindCommentMessage(holder, item)
                } else {
                    bindReplyMessage(holder, item)
                }
            }
        }
        // A likeNum of 0 gives an empty prefix, and 5 gives "等5人". So type 8 with a replyPostBean
        // reads "等5人点赞了我的章评回复".
        val likeTip = item.likeNum.takeIf { it != 0 }?.let {
            "等${it}人"
        } ?: ""
        holder.setText(
            R.id.type_tv,
            when (messageType) {
                1 -> "评论了我的章评"
                2 -> "评论了我的段评"
                3 -> "评论了我的有声书评"
                4 -> "评论了我的有声集评"
                5 -> "评论了我的专题评论"
                6 -> "评论了我的书单评论"
                7 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的书评" + if (item.replyPostBean != null) "回复" else ""
                    )
                }.toString()

                8 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的章评" + if (item.replyPostBean != null) "回复" else ""
                    )
                }.toString()

                9 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的段评" + if (item.replyPostBean != null) "回复" else ""
                    )
                }.toString()

                // Types 10 and 11 choose the suffix from replyPostBean.replyPid rather than a null
                // check: replyPid 0 drops "回复", and any other value adds it.
                10 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的有声书评" + if (item.replyPostBean.replyPid == 0) "" else "回复"
                    )
                }.toString()

                11 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的有声集评" + if (item.replyPostBean.replyPid == 0) "" else "回复"
                    )
                }.toString()

                // Types 12 and 13 fall back to "评论" when replyPostBean is null, where the other
                // like types append nothing.
                12 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的书单" + if (item.replyPostBean != null) "回复" else "评论"
                    )
                }.toString()

                13 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的专题" + if (item.replyPostBean != null) "回复" else "评论"
                    )
                }.toString()

                16 -> StringBuilder().apply {
                    append(likeTip)
                    append(
                        "点赞了我的角色评论" + if (item.replyPostBean != null) "回复" else ""
                    )
                }.toString()

                else -> "评论了我的书评"
            }
        )

    }


    /**
     * 绑定评论的消息
     */
    private fun bindCommentMessage(holder: BaseViewHolder, item: NovelMessageItemBean) {
        holder.getView<FormatContentView>(R.id.content_fcv)
            .setFormatContent(text = item.replyContent)
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(
            mutableListOf<String>().apply {
                // img here is one string, so the grid gets either no images or exactly one. It is
                // not split on commas as in the reply and quote binders.
                if (item.img.hasText()) {
                    add(item.img)
                }
            }
        )
        // Types 3 and 4 quote replyPostBean and take the work name from listen. Every other
        // comment type quotes the comment and takes the work name from novel, special or booklist.
        if (messageType == 3 || messageType == 4) {
            // 展示内容和用户昵称
            holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(
                item.replyPostBean.replyContent,
                "${item.replyPostBean.user.userNickname}: ",
                item.replyPostBean.user.userId
            )
            item.listen?.run {
                // 书名
                holder.setText(
                    R.id.work_name_tv,
                    "《${title}》"
                )
            }
        } else {
            // An audio comment is quoted as its length instead of its text. For example, audioTime
            // 12 shows "音频12'".
            item.comment?.run {
                // 展示内容和用户昵称
                holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(
                    if (audio.hasText()) "音频${audioTime}'" else commentContent,
                    "${userNickname}: ",
                    userId
                )
            }
            item.novel?.run {
                // 书名
                holder.setText(
                    R.id.work_name_tv,
                    "《${novelName}》"
                )
            }
            item.special?.run {
                // 专题名
                holder.setText(
                    R.id.work_name_tv,
                    "《${title}》"
                )
            }
            // novel, special and booklist each write work_name_tv in turn, so when several are
            // non-null the later one's title stays.
            item.booklist?.run {
                // 书单名
                holder.setText(
                    R.id.work_name_tv,
                    "《${title}》"
                )
            }
        }
        // 时间
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L)
        )
        // 回复数
        holder.setText(
            R.id.reply_number_tv,
            item.replyCount.toString()
        )
        // Only types 1, 2 and 4 touch chapter_tv here. Type 4 shows the episode title, and 1 and 2
        // show the chapter name.
        if (listOf(1, 2, 4).contains(messageType)) {
            holder.getView<TextView>(R.id.chapter_tv).run {
                isVisible = true
                text = if (messageType == 4) {
                    item.episode?.title
                } else {
                    item.chapter?.chapter_name
                }
            }
        }
    }

    /**
     * 绑定回复的消息
     */
    private fun bindReplyMessage(holder: BaseViewHolder, item: NovelMessageItemBean) {
        // When replyPostBean is present, its content, comma-split images and replyCount are used.
        // Otherwise the comment supplies content, images and count, and if both are null these
        // views keep whatever the row held before.
        item.replyPostBean?.run {
            holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
                replyContent,
            )
            // For example, img "a.jpg,b.jpg" becomes two grid images, and a null img gives an
            // empty grid.
            holder.getView<GrideImageView>(R.id.image_giv).setImageData(
                img?.split(",") ?: mutableListOf()
            )
            // 回复数量
            holder.setText(
                R.id.reply_number_tv,
                replyCount.toString()
            )
        } ?: run {
            item.comment?.run {
                // 展示内容
                holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
                    if (audio.hasText()) "音频${audioTime}'" else commentContent
                )
                holder.getView<GrideImageView>(R.id.image_giv).setImageData(
                    img ?: mutableListOf()
                )
                // 回复数量
                holder.setText(
                    R.id.reply_number_tv,
                    count.toString()
                )
            }
        }
        // Type 16 hides the reply count; other reply types show it.
        holder.setGone(R.id.reply_number_tv, messageType == 16)
        // 时间
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L)
        )
        // The reply block is hidden for types 7, 10, 12 and 13 and shown for 8, 9, 11 and 16.
        holder.setGone(
            R.id.reply_ll,
            messageType == 7
                    || messageType == 10
                    || messageType == 12
                    || messageType == 13
        )

        // reply_fcv is visible only for types 9 and 16, even though types 8 and 11 also get
        // content written into it below.
        holder.setGone(
            R.id.reply_fcv,
            !(messageType == 9 || messageType == 16)
        )
        // A non-null role writes its title and info into reply_fcv.
        item.role?.run {
            // A role with null info passes empty content.
            holder.getView<FormatContentView>(R.id.reply_fcv).setTitleContent(
                title,
                info ?: ""
            )
        }
        // 书名
        item.novel?.run {
            // The four work-name writes run in the order novel, listen, booklist, special, so the
            // last non-null one's title is what shows.
            holder.setText(
                R.id.work_name_tv,
                "《${novelName}》"
            )
        }
        // 有声书名
        item.listen?.run {
            holder.setText(
                R.id.work_name_tv,
                "《${title}》"
            )
        }
        // 书单名
        item.booklist?.run {
            holder.setText(
                R.id.work_name_tv,
                "《${title}》"
            )
        }
        // 专题名
        item.special?.run {
            holder.setText(
                R.id.work_name_tv,
                "《${title}》"
            )
        }

        // For types 8, 9 and 11, reply_fcv is overwritten with the comment's segmentContent (empty
        // when there is no comment). This replaces any role content set above, and the chapter
        // line is shown: the episode title for 11, the chapter name for 8 and 9.
        if (listOf(8, 9, 11).contains(messageType)) {
            holder.getView<FormatContentView>(R.id.reply_fcv).setFormatContent(
                item.comment?.segmentContent ?: ""
            )
            holder.getView<TextView>(R.id.chapter_tv).run {
                isVisible = true
                text = if (messageType == 11) {
                    item.episode?.title
                } else {
                    item.chapter?.chapter_name
                }
            }
        }
    }

    /**
     * 绑定引用的消息
     */
    private fun bindQuoteMessage(holder: BaseViewHolder, item: NovelMessageItemBean) {
        // Types 14 and 15 read their work title, images and reply count from filterOption rather
        // than novel, listen or comment.
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(text = item.replyContent)
        holder.setText(R.id.work_name_tv, "《${item.filterOption.title}》")
        // The reply block is always hidden for these types.
        holder.setGone(R.id.reply_ll, true)
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.filterOption?.img?.split(",") ?: mutableListOf())
        // updatedAt is shown as given, unlike the other binders, which format createTime seconds
        // through millis2String.
        holder.setText(R.id.time_tv, item.updatedAt)
        holder.setText(R.id.reply_number_tv, item.filterOption.replyNumber.toString())
    }

}
