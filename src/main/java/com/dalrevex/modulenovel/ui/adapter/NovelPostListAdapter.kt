/*
 * Binds each post item to a list row showing its content, an optional quoted reply, an image grid,
 * a formatted creation time, and like and reply counts.
 */
package com.dalrevex.modulenovel.ui.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import app.model.NovelPostBean

class NovelPostListAdapter : BaseListAdapter<NovelPostBean>(R.layout.novel_item_novel_post_list) {
    override fun convert(holder: BaseViewHolder, item: NovelPostBean) {
        holder.getView<FormatContentView>(R.id.content_fcv)
            .setContent(item.content)
        val replyFcv = holder.getView<FormatContentView>(R.id.reply_fcv)
        // Visibility is set on every bind, so a reused row never keeps a reply shown for an
        // earlier post; the reply text is filled only when one exists.
        replyFcv.isVisible = item.reply != null
        item.reply?.run {
            // The reply text is prefixed with the replier's nickname and a colon, and the user id
            // is passed along with it.
            replyFcv.setContent(content, "${userNickname}: ", userId)
        }
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.img)
        // createTime is multiplied by 1000 to turn seconds into milliseconds, so 5 becomes 5000
        // ms; the Long literal keeps the product from overflowing Int.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}
