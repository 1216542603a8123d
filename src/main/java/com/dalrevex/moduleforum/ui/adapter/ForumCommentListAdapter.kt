/*
 * Binds each CommentItem onto a ForumCommentItemView row, pushing user info, content, badges,
 * counters, images and reply previews into the view. The row's edit and delete clicks go back to
 * the host through editCallback and deleteCallback. Those callbacks are looked up when the click
 * fires, so they can be replaced at any time. showEditButton, showDeleteButton and commentType are
 * read only while a row is bound, so changing them affects rows only after they are rebound.
 */
package com.dalrevex.moduleforum.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView
import app.util.hasText

class ForumCommentListAdapter :
    BaseListAdapter<CommentItem>(R.layout.forum_item_comment_list) {
    
    /**
     * Receives the comment's HTML content, its image file paths, its id and the row's raw layout
     * position, with header rows still counted.
     */
    var editCallback: ((String, List<String>, Int, Int) -> Unit)? = null
    /**
     * Receives the comment id and the row's index within the data list. For example, with one
     * header, the row at layout position 3 reports 2.
     */
    var deleteCallback: ((Int, Int) -> Unit)? = null
    var showEditButton: Boolean = true
    var commentType: String = "TYPE_COLUMN_COMMENT"
    /**
     * Passed to setReplyNumber together with the reply count each time a row is bound.
     */
    var showDeleteButton: Boolean = true
    
    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        // If the row's root view is not a ForumCommentItemView, the cast yields null and nothing
        // in the block runs.
        view(holder)?.apply { 
            setObject("thread_post", item.commentContent, item.id)
            setUserInfo(
                name = item.resolveUserNickname(),
                userId = item.resolveUserId(),
                avatarUrl = item.resolveUserHead(),
                avatarFrameUrl = item.resolveAvatarFrameImage(),
                achieveLabel = item.user?.achieveLabel,
            )
            // 有回复对象昵称且 replyPid 与 replyRid 不同时传 1
            setCommentContent(item.htmlContent,
                if (hasText(item.resolveTouserNickname()) && item.replyPid != item.replyRid) 1 else 0,
                item.resolveTouserNickname(), item.resolveToUid(),
                item.is_delete == 1)
            setMoreVisible(showEditButton)
            setEssenceAndStickyVisible(item.isBestTrue(), item.isTopTrue())
            setTime(item.updated_at)
            setReplyNumber(item.replyCount, showDeleteButton)
            setLikeData(item.id, item.likeNum, item.isLikeTrue())
            setLevelIcon(item.resolveUserId(), item.user?.userFinanceLevel ?: 0)
            setImageData(item.images?.map { it.file_path } ?: listOf())
            // Tapping the reply previews opens the full reply list screen for this thread and this
            // comment.
            setReplyBlocks(item.childReply, item.replyCount, commentType) {
                ARouter.getInstance().build("/forum/activity/forum_comment_list")
                    .withInt("mThreadId", item.thread_id)
                    .withInt("mCommentId", item.id)
                    .navigation()
            }
            // The image paths are mapped again on every click, and the position is not adjusted
            // for headers, unlike the delete callback.
            editClickListener = { editCallback?.invoke(item.htmlContent, item.images?.map { it.file_path } ?: listOf(), item.id, holder.layoutPosition) }
            deleteClickListener = { deleteCallback?.invoke(item.id, holder.layoutPosition - headerLayoutCount) }
        }
    }
    
    private fun view(holder: BaseViewHolder) = holder.itemView as? ForumCommentItemView
    
}
