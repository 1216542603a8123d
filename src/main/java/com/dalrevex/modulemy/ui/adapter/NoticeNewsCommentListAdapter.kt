/*
 * Binds each notice comment or reply to a NoticeNewsCommentItemView, pulling every displayed value
 * from the bean and wiring the view's edit and delete clicks to host callbacks. The host sets the
 * callbacks and the showAvatar/showLike flags, which are read on each bind. Binding is skipped
 * when the item view is not a NoticeNewsCommentItemView.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeNewsCommentBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView

class NoticeNewsCommentListAdapter : BaseListAdapter<NoticeNewsCommentBean>(R.layout.my_notice_news_item_comment_list) {

    /**
     * Receives an empty image list on every edit. Its position is the raw layoutPosition, which
     * still counts header views.
     */
    var editCallback: ((content: String, imgList: List<String?>, id: Int, position: Int) -> Unit)? = null
    var deleteCallback: ((id: Int, position: Int) -> Unit)? = null
    var showAvatar: Boolean = true
    var showLike: Boolean = true

    override fun convert(holder: BaseViewHolder, item: NoticeNewsCommentBean) {
        (holder.itemView as? NoticeNewsCommentItemView)?.let { view ->
            view.setObjInfo(if (item.getReplyType() != null) "notice_reply" else "notice_comment", item.getContent(), item.getId())
            view.bindUser(item.getUserNickname(), item.getFormUid(), item.getUserHead(), item.getAvatarFrameImage())
            // A missing replyType or toUid becomes 0, and only isDelete == 1 shows the item as
            // deleted.
            view.bindContent(item.getContent(), item.getReplyType() ?: 0, item.getToUserNickname(), item.getToUid() ?: 0, item.getIsDelete() == 1)
            // The more button follows showAvatar, not a flag of its own.
            view.setMoreVisible(showAvatar)
            // createTime is in seconds and is scaled to milliseconds before formatting.
            view.setTime(TimeUtils.millis2String(item.getCreateTime() * 1000L))
            view.setReplyCount(item.getCount(), showLike)
            view.setLikeInfo(item.getId(), item.getLikeNum(), item.getIsding() == 1, item.getReplyType() != null)
            view.editClickListener = {
                editCallback?.invoke(
                    item.getContent(),
                    emptyList(),
                    item.getId(),
                    holder.layoutPosition
                )
            }
            view.deleteClickListener = {
                // Position relative to the data list, excluding header views
                deleteCallback?.invoke(item.getId(), holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}
