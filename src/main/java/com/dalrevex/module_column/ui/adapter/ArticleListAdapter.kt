/*
 * Binds article rows: title, author, summary, comment and like counts, creation time, author
 * avatar and cover, plus a section tag tinted with the primary color.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.R as CommonR
import app.column2.ArticleBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import util.dp

class ArticleListAdapter : BaseListAdapter<ArticleBean>(R.layout.column_item_article_layout) {


    override fun convert(holder: BaseViewHolder, item: ArticleBean) {

        holder.setText(R.id.article_title_tv, item.title)
        holder.setText(R.id.username_tv, item.authorNickname)
        holder.setText(R.id.article_content_tv, item.info)
        holder.setText(R.id.comment_tv, item.commentCount.toString())
        holder.setText(R.id.like_tv, item.likeCount.toString())
        // createTime holds seconds and is multiplied by the Long 1000L, so the arithmetic is done
        // in Long. An Int value above 2,147,483 seconds therefore does not overflow on the way to
        // milliseconds.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L))
        holder.getView<CustomAvatarView>(R.id.avatar_cav).setAvatar(item.userId, item.userHead, dp(15f))
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.cover)

        holder.getView<TextView>(R.id.tag_tv).run {
            text = item.sectionName
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the same background resource.
            background.mutate().setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
        }

    }

}
