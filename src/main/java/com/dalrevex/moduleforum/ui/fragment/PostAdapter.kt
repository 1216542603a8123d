/*
 * Binds each MyForumPostBean to one row of the user's post list. A row shows the formatted
 * content, the quoted reply for reply actions, an image grid, the creation time, like and reply
 * counts, and the thread title.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.core.view.isVisible
import app.forum.MyForumPostBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.moduleforum.R
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView

class PostAdapter(layoutId: Int) : BaseListAdapter<MyForumPostBean>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MyForumPostBean) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.content)
        holder.getView<FormatContentView>(R.id.reply_fcv).run {
            // The quote view is shown only for reply actions, and its text is set only when the
            // item carries reply data, prefixed with the replied user's nickname.
            isVisible = item.action == "reply"
            item.reply?.run {
                setFormatContent(
                    content,
                    "${nickname}: ",
                    userId
                )
            }
        }
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.img)
        // createTime holds seconds and is turned into milliseconds. The Long literal keeps the
        // product from overflowing Int, since 3,000,000 times 1000 already exceeds 2,147,483,647.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.like_number_tv, "${item.likeCount}")
        holder.setText(R.id.title_tv, item.thread.title)
        holder.setText(R.id.reply_number_tv, "${item.replyCount}")
    }
}
