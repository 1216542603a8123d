/*
 * Binds comment rows: avatar with frame, nickname, reply count, time, formatted content, image
 * grid, like count and state, and a set of badges. Rows are recycled, so every badge's visibility
 * is set from the item on each bind rather than only when shown. User ids 1 and 2 are handled as a
 * pair: they lose the level badge and are the only ones that show the online label.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

class NovelCommentListAdapter :
    BaseListAdapter<NovelCommentItemBean>(R.layout.novel_item_comment_list_layout) {

    override fun convert(holder: BaseViewHolder, item: NovelCommentItemBean) {
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view).run {
            setAvatarFrame(
                item.resolvedUserHead,
                item.resolvedAvatarFrame,
                item.user_id
            )
        }
        holder.setText(R.id.nickname_tv, item.resolvedUserNickname)
        // Lower down, create_time is taken as seconds and multiplied by 1000L, so the product is a
        // Long and does not overflow Int before millis2String formats it.
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        // 秒转毫秒
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000L))
        holder.getView<FormatContentView>(R.id.content_tv)
            .setFormatContent(text = item.commentContent)
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.img)
        holder.getView<TextView>(R.id.like_number_tv).run {
            text = item.likeNum.toString()
            // Only isding 1 marks the like as selected. Any other value leaves it unselected.
            isSelected = item.isding == 1
        }
        holder.getView<CustomLevelView>(R.id.level_nlv).run {
            applyLevel(item.resolvedFansLevel, item.resolvedFanslevelName)
            // The level badge shows only for a non-author whose user_id is neither 1 nor 2. For
            // example, an author or user 2 hides it even if a level was applied just above.
            isVisible = item.isAuthorFlag.not()
                    && item.user_id != 2
                    && item.user_id != 1
        }
        // setGone hides the view when the flag is true, so each of these icons shows only when its
        // own flag is set.
        holder.setGone(R.id.author_iv, item.isAuthorFlag.not())
        holder.setGone(R.id.top_iv, item.isTopFlag.not())
        holder.setGone(R.id.best_iv, item.isBestFlag.not())
        // This is the inverse of the id test above: online_tv is gone for every user except ids 1
        // and 2.
        holder.setGone(
            R.id.online_tv,
            item.user_id != 2 && item.user_id != 1
        )
    }

}
