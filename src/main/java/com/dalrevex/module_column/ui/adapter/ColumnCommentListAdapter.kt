/*
 * Binds comment rows through ColumnCommentItemView; an item view of any other type is left
 * unbound. The adapter's flags (selectable, editable, sourceType) are forwarded to the view, and
 * edit and delete taps reach the optional callbacks with the row position read at tap time.
 */
package com.dalrevex.module_column.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter

class ColumnCommentListAdapter : BaseListAdapter<CommentItem>(R.layout.column_item_comment_list) {

    /**
     * Receives the position without header rows, which is the index into the data list.
     */
    var deleteListener: ((commentId: Int, position: Int) -> Unit)? = null
    var editListener: ((content: String, image: List<String>, commentId: Int, position: Int) -> Unit)? = null
    var selectable = true

    var sourceType = "type_column_comment"
    var editable = true

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        (holder.itemView as? ColumnCommentItemView)?.let {
            it.setTargetInfo("column_article_post", item.commentContent, item.id)
            it.setUserInfo(item.resolveUserNickname(), item.resolveUserId(), item.resolveUserHead(), item.resolveAvatarFrameImage())
            it.setContent(item.commentContent,
                if (item.replyPid != item.replyRid && item.replyRid != 0) 1 else 0,
                item.resolveTouserNickname(), item.resolveToUid(), item.is_delete == 1
            )
            it.setMoreButtonVisible(selectable)
            it.setBadges(item.isBestTrue(), item.isTopTrue())
            it.setTime(item.create_time * 1000L)
            it.setReplyCount(item.replyCount, editable)
            it.setLikeStatus(item.id, item.likeNum, item.isLikeTrue())
            it.setImageData(item.resolveImgList())
            it.setLevel(item.resolveUserId(), item.user?.userFinanceLevel ?: 0)

            it.setSubComments(item.childReply, item.replyCount, sourceType) {
                ARouter.getInstance().build("/column/activity/column_comment_list")
                    .withInt("mArticleId", item.article_id)
                    .withInt("mCommentId", item.id)
                    .navigation()
            }
            // Edit receives layoutPosition as is, while delete subtracts headerLayoutCount; with
            // one header the fourth row gives 3 to edit and 2 to delete. Unset callbacks make the
            // tap do nothing.
            it.editClickListener = { editListener?.invoke(item.commentContent, item.resolveImgList(), item.id, holder.layoutPosition) }
            it.deleteClickListener = { deleteListener?.invoke(item.id, holder.layoutPosition - headerLayoutCount) }
        }
    }
}
