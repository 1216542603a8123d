/*
 * Binds one comment of a novel's detail page into a list row: it tints the row, fills in avatar,
 * nickname, reply count, time, content and like count, then picks which level badge and flag icons
 * are shown. Each bind reads only the item and the shared color utility, so the adapter keeps no
 * state between rows.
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
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

class LHNovelDetailsCommentListAdapter :
    BaseListAdapter<NovelCommentItemBean>(R.layout.novel_item_comment_list_details_layout_lh) {


    /**
     * create_time is treated as seconds and multiplied by 1000 before formatting, so 1500 becomes
     * 1500000 ms; the Long literal keeps large values from overflowing Int.
     */
    override fun convert(holder: BaseViewHolder, item: NovelCommentItemBean) {
        // mutate() gives this row its own drawable state, so the tint does not spread to other
        // rows that share the same background resource.
        holder.itemView.background.mutate()
            .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))

        holder.getView<AvatarFrameView>(R.id.avatar_frame_view).setAvatarFrame(
            item.resolvedUserHead,
            item.resolvedAvatarFrame,
            item.user_id
        )
        // 昵称
        holder.setText(R.id.nickname_tv, item.resolvedUserNickname)
        // 回复数
        holder.setText(R.id.reply_number_tv, "${item.replyCount}")
        // 发布时间
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000L))
        //评论内容
        holder.getView<FormatContentView>(R.id.content_tv).setFormatContent(
            item.commentContent
        )
        // 点赞数
        holder.getView<TextView>(R.id.like_number_tv).let {
            it.text = "${item.likeNum}"
            // The like view is selected only when isding is exactly 1; any other value shows the
            // unselected state.
            it.isSelected = item.isding == 1
        }

        // 等级
        holder.getView<CustomLevelView>(R.id.level_nlv).let {
            it.applyLevel(
                item.resolvedFansLevel,
                item.resolvedFanslevelName
            )
            // The level badge is hidden for author comments and for user ids 1 and 2. These same
            // two ids are the only ones for which online_tv is shown below.
            it.isVisible = !item.isAuthorFlag && item.user_id != 2 && item.user_id != 1
        }
        // 作者标志
        holder.setGone(R.id.author_iv, !item.isAuthorFlag)
        // 置顶标志
        holder.setGone(R.id.top_iv, !item.isTopFlag)
        // 精选标志
        holder.setGone(R.id.best_iv, !item.isBestFlag)
        //会员标志
        holder.setGone(R.id.online_tv, item.user_id != 2 && item.user_id != 1)
    }

}
