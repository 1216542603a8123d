package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeNewsCommentBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView

class NoticeNewsCommentListAdapter : BaseListAdapter<NoticeNewsCommentBean>(R.layout.my_notice_news_item_comment_list) {

    var editCallback: ((content: String, imgList: List<String?>, id: Int, position: Int) -> Unit)? = null
    var deleteCallback: ((id: Int, position: Int) -> Unit)? = null
    var showAvatar: Boolean = true
    var showLike: Boolean = true

    override fun convert(holder: BaseViewHolder, item: NoticeNewsCommentBean) {
        (holder.itemView as? NoticeNewsCommentItemView)?.let { view ->
            view.setObjInfo(if (item.replyType != null) "notice_reply" else "notice_comment", item.content, item.id)
            view.bindUser(item.userNickname, item.formUid, item.userHead, item.avatarFrameImage)
            view.bindContent(item.content, item.replyType ?: 0, item.toUserNickname, item.toUid ?: 0, item.isDelete == 1)
            view.setMoreVisible(showAvatar)
            // createTime is in seconds and must be scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000 before formatting.
            view.setTime(TimeUtils.millis2String(item.createTime * 1000L))
            view.setReplyCount(item.count, showLike)
            view.setLikeInfo(item.id, item.likeNum, item.isding == 1, item.replyType != null)
            view.setEditClickListener {
                // Edit always passes an empty image list, so only the text is carried over.
                editCallback?.invoke(
                    item.content,
                    emptyList(),
                    item.id,
                    holder.layoutPosition
                )
            }
            view.setDeleteClickListener {
                // Position relative to the data list, excluding header views
                deleteCallback?.invoke(item.id, holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}
