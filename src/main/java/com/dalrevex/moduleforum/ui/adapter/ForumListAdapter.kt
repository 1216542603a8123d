/*
 * Renders forum thread summaries: author avatar and name, time, essence badge, content, image
 * grid, title, category, reply and like counts, an online tag, a level badge and an achievement
 * label. The category row and the achievement image are registered in init as child click views.
 * Their taps route through the data index to the tag list screen or the medal screen. Column-type
 * threads get their "[column]" title prefix replaced by an inline image.
 */
package com.dalrevex.moduleforum.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.moduleforum.R
import app.forum.ForumItem

class ForumListAdapter :
    BaseListAdapter<ForumItem>(R.layout.forum_item_forumlist_layout) {

    init {
        // Only the views registered here reach the child click listener below.
        addChildClickViewIds(R.id.category_ll, R.id.iv_achieve_img)
        // i is the index into data, which is read when the tap happens rather than when the row is
        // bound.
        setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.category_ll) {
                ARouter.getInstance().build("/forum/activity/forum_tag_list")
                    .withInt("categoryId", data[i].categoryId)
                    .navigation()
            } else if (view.id == R.id.iv_achieve_img) {
                // Opens the medal screen for the post's author with targetTab fixed at 2.
                ARouter.getInstance().build("/my/activity/honor_medal_index")
                    .withInt("mUserId", data[i].user.userId)
                    .withInt("targetTab", 2)
                    .navigation()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ForumItem) {
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .setAvatarFrame(item.user.userHead, item.user.avatarFrameImage, item.user.userId)
        holder.setText(R.id.username_tv, item.user.userNickname)
        holder.setText(R.id.time_tv, item.time)
        // The essence badge is hidden only when essence is 0, and any other value shows it.
        holder.setGone(R.id.jing_iv, item.essence == 0)
        holder.getView<FormatContentView>(R.id.content_tv).setContent(
            item.content.source
        )
        val grideImageView = holder.getView<GrideImageView>(R.id.image_giv)
        // The image paths are copied into a new mutable list before being handed to the grid.
        val mutableListOf = mutableListOf<String>().apply {
            addAll(item.images.map { it.filePath })
        }
        grideImageView.setImageData(mutableListOf)
        
        // 处理栏目类型的前缀
        val titleTextView = holder.getView<TextView>(R.id.title_tv)
        // Any nonzero columnType counts as a column thread.
        titleTextView.text = if (item.columnType != 0) {
            val prefixText = "[column]  ${item.title}"
            val spannableString = SpannableString(prefixText)
            
            // 获取前缀图片
            val prefixDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_prefix_column)
            val imageSpan = prefixDrawable?.let { drawable ->
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                EmojiImageSpan(drawable, "[column]")
            }
            // Indexes 0 to 8 cover exactly the eight characters of "[column]", so only the
            // placeholder is drawn as the image and the two spaces and the title stay as text.
            spannableString.setSpan(imageSpan, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString
        } else {
            item.title
        }
        
        holder.setText(R.id.category_tv, item.category?.name ?: "")
        // When there is no category, the whole category row is hidden and its text is cleared.
        holder.setGone(R.id.category_ll, item.category == null)
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
        holder.getView<TextView>(R.id.like_number_tv).apply {
            isSelected = item.isLike
            text = item.likeCount.toString()
        }
        // The online tag is shown only for onlineType 1 or 2.
        holder.setGone(
            R.id.online_tv, item.onlineType != 2 && item.onlineType != 1
        )
        // 添加用户等级标识
        holder.getView<ImageView>(R.id.level_iv).apply {
            // The level badge appears only for posts that are not online and whose author level is
            // 3 or more. For example, onlineType 0 with level 4 shows level_icon_4, while
            // onlineType 1 hides it at any level.
            visibility =
                if (item.onlineType != 2 && item.onlineType != 1 && item.user.userFinanceLevel >= 3) View.VISIBLE else View.GONE
            setImageResource(
                when (item.user.userFinanceLevel) {
                    // Levels above 5 fall through to the level 3 icon.
                    3 -> com.dalrevex.modulecommon.R.mipmap.level_icon_3
                    4 -> com.dalrevex.modulecommon.R.mipmap.level_icon_4
                    5 -> com.dalrevex.modulecommon.R.mipmap.level_icon_5
                    else -> com.dalrevex.modulecommon.R.mipmap.level_icon_3
                }
            )
        }
        // achieve_label
        val iv_achieve_img = holder.getView<ImageView>(R.id.iv_achieve_img)
        val tv_achieve_level = holder.getView<TextView>(R.id.tv_achieve_level)
        // Both achievement views are set on every bind because rows are reused, so a row without a
        // label never keeps a previous row's badge.
        iv_achieve_img.visibility = if (item.user.achieveLabel != null) View.VISIBLE else View.GONE
        tv_achieve_level.visibility =
            if (item.user.achieveLabel != null) View.VISIBLE else View.GONE
        item.user.achieveLabel?.let { achieveLabel ->
            iv_achieve_img.loadImage(context, achieveLabel.image)
            tv_achieve_level.text = achieveLabel.level.toString()
            // The label's color must be a string that Color.parseColor accepts, such as "#RRGGBB",
            // otherwise the call throws.
            tv_achieve_level.setTextColor(Color.parseColor(achieveLabel.color))
        }
    }

}
