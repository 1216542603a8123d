/*
 * Binds each ForumThread to one post row, filling in its formatted content, images, creation time,
 * like count, title and reply count. The reply view is hidden on every bind.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.moduleforum.R
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import app.forum.ForumThread

class ThreadListAdapter(layoutId: Int) : BaseListAdapter<ForumThread>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ForumThread) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.displayContent)
        // This is set on every bind, so the reply view also stays hidden on recycled rows.
        holder.getView<View>(R.id.reply_fcv).isVisible = false
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.images)
        // createTime is in seconds
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
        // Counts are turned into strings first, because passing an Int to setText would be read as
        // a string resource id.
        holder.setText(R.id.like_number_tv, "${item.likeNum}")
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.reply_number_tv, "${item.replyNum}")
    }
}
