/*
 * Binds comments into CommentItemView rows for one comment context named by commentType. That
 * context picks the API type name, the like context and how the reply page is opened. Each bind
 * pushes content, author, level, likes, images, audio, fan label and child replies into the view,
 * then wires the view's edit and delete callbacks to this adapter's listeners. The edit callback
 * passes holder.layoutPosition unchanged, while the delete callback subtracts headerLayoutCount to
 * give an index into the data list. commentType, showActions and showEditButton are read only
 * during binding, so set them before the list binds.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.ui.widget.CommentItemView

class CommentListAdapter : BaseListAdapter<CommentItem>(R.layout.novel_item_chapter_comment_list) {
    // 编辑点击回调
    var replyClickListener: ((String, List<String>, Int, Int) -> Unit)? = null

    // 删除点击回调
    var deleteClickListener: ((Int, Int) -> Unit)? = null

    /**
     * Passed to setMoreVisible on every bind.
     */
    var showActions = true
    /**
     * Matched exactly by toApiType; any string it does not list is sent as novel_comment.
     */
    var commentType: String = "type_chapter_comment"
    /**
     * Passed along with the reply count to setReplyNumber.
     */
    var showEditButton = true

    /*
     * 绑定评论条目数据及条目子控件点击事件
     */
    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        // If the row view is not a CommentItemView, the cast yields null and nothing is bound.
        val options = holder.itemView as? CommentItemView

        options?.apply {
            // 设置绑定内容和内容类型
            setObjInfo(toApiType(commentType), item.commentContent, item.id)
            // 设置绑定用户信息
            setUserInfo(
                item.resolveUserNickname(),
                item.resolveUserId(),
                item.resolveUserHead(),
                item.resolveAvatarFrameImage()
            )
            // 设置绑定评论者等级
            setLevel(
                item.resolveFansLevel(),
                item.resolveFansLevelName(),
                item.isAuthorTrue()
            )
            // Type 2 is bound as an audio comment; when its audio is null or empty, the text is
            // replaced by a fixed notice that the dubbing was deleted. bindContent below uses
            // replyType 1 only when replyRid is non-zero and differs from replyPid: pid 5 with rid
            // 8 gives 1, while pid 5 with rid 5, or rid 0, gives 0.
            val comment = if (
                item.type == 2
            ) {
                if (!item.audio.isNullOrEmpty()) {
                    item.commentContent
                } else {
                    "该配音已被删除"
                }
            } else {
                item.commentContent
            }
            // 设置评论内容
            bindContent(
                content = comment,
                replyType = if (
                    item.replyPid == item.replyRid || item.replyRid == 0
                ) 0
                else 1,
                replyUser = "${item.resolveTouserNickname()}: ",
                replyId = item.resolveToUid(),
                isHighlight = item.is_delete == 1
            )
            setMoreVisible(showActions)
            setEssenceAndSticky(item.isBestTrue(), item.isTopTrue())
            // create_time is in seconds and is scaled to milliseconds for display.
            setTime(item.create_time * 1000L)
            setReplyNumber(item.replyCount, showEditButton)
            // 设置点赞显示信息
            setLikeInfo(
                item.id,
                item.likeNum,
                item.isLikeTrue(),
                commentType,
                item.mainId
            )
            // 设置图片
            setImageData(item.resolveImgList())
            // 设置语音
            playAudio(
                url = item.audio,
                duration = item.audio_time,
                autoPlay = item.isPlay,
                isAudio = item.type == 2,
            ) {
                // Clears the autoplay flag when playback ends, so a rebind does not replay the
                // clip.
                item.isPlay = false
            }
            // 设置粉丝牌
            setFansCard(item.novel_fan_label?.title)
            // 设置回复列表，点击跳转回复页
            setCommentBlocks(
                list = item.childReply,
                replyNumber = item.replyCount,
                commentType = commentType
            ) {
                // The reply-page request is built from the first child reply only. A commentType
                // starting with type_listen_comment matches the listen comment and its reply type,
                // but not the listen-chapter types. For those matches, commentId is taken from
                // replyPid; otherwise it is taken from commentId.
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = item.childReply[0].listen_id,
                            commentId = if (
                                commentType.startsWith("type_listen_comment")
                            ) {
                                item.childReply[0].replyPid
                            } else {
                                item.childReply[0].commentId
                            },
                            replyId = item.childReply[0].replyPid,
                            isShowBottom = false,
                            commentType = commentType
                        )
                    ).navigation()
            }
            // 处理评论编辑点击事件
            editClickListener = {
                replyClickListener?.invoke(
                    item.commentContent, item.resolveImgList(),
                    item.id, holder.layoutPosition
                )
                Unit
            }
            // 处理评论删除点击事件
            deleteClickListener = {
                this@CommentListAdapter.deleteClickListener?.invoke(item.id, holder.layoutPosition - headerLayoutCount)
            }
        }
    }

    /*
     * 来源命名转换
     */
    private fun toApiType(s: String): String {
        // Maps the UI comment type to the API object type. The listen comment and listen reply
        // types share listen_post, and the listen-chapter pair shares episode_post. Matching is
        // exact and case-sensitive, and anything unmatched falls back to novel_comment.
        return when (s) {
            "type_chapter_comment" -> {
                "chapter_comment"
            }
            "type_chapter_comment_reply" -> {
                "chapter_reply"
            }
            "type_book_list_comment" -> {
                "booklist_comment"
            }
            "type_book_list_comment_reply" -> {
                "booklist_reply"
            }
            "type_segment_comment" -> {
                "segment_comment"
            }
            "type_segment_comment_reply" -> {
                "segment_reply"
            }
            "type_special_comment" -> {
                "special_comment"
            }
            "TYPE_SPECIAL_COMMENT_REPLY" -> {
                "special_reply"
            }
            "type_listen_comment" -> {
                "listen_post"
            }
            "type_listen_comment_reply" -> {
                "listen_post"
            }
            "type_listen_chapter_comment" -> {
                "episode_post"
            }
            "type_listen_chapter_comment_reply" -> {
                "episode_post"
            }
            "type_novel_comment_reply" -> {
                "novel_reply"
            }
            else -> {
                "novel_comment"
            }
        }
    }
}
