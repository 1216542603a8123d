/*
 * Binds one listen-section comment post into a row of the shared comment list. It fills in the
 * poster's name and avatar, the content, the time and the reply and like counts. It also sets the
 * pin and featured flags, chooses between an official badge, an author row or a fans-level tag,
 * and shows an optional grid of images. The view setters run in both branches of each condition,
 * so a recycled row never keeps state from the post it showed before. The like count is the only
 * child view registered for clicks here.
 */
package com.zenleno.ireader.listen.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.ireader.R
import com.zenleno.ireader.book.ui.adapter.BaseCommentAdapter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.ireader.widget.FormatContentView
import com.zenleno.libbase.utils.TimeUtils
import theme.ThemeManager

class NewListenCommentAdapter(context: Context) : BaseCommentAdapter<Post<List<String>>>(context) {

    override fun convertItem(holder: BaseCommentAdapter.ViewHolder, item: Post<List<String>>) {

        holder.setText(R.id.tv_name, item.user.user_nickname)

        val ivHead = holder.getView<HeaderView>(R.id.iv_head)
        ivHead.setUser_id(item.user_id)
        ivHead.setUrl(item.user.user_head)
        //内容
        val formatContentView = holder.getView<FormatContentView>(R.id.tv_content)

        // An is_delete of exactly 1 turns the content hint grey, and any other value uses the
        // normal body grey. Each branch picks the night colour when the theme manager reports
        // night mode.
        if (1 == item.is_delete) {
            formatContentView.setTextColor(context.resources
                    .getColor(if (ThemeManager.getInstance().isNightMode) R.color.hint_999_night else R.color.hint_999))

        } else {
            formatContentView.setTextColor(context.resources
                    .getColor(if (ThemeManager.getInstance().isNightMode) R.color.gray_333_night else R.color.gray_333))
        }
        formatContentView.setContent(item.content)
        //时间
        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))


        // Zero replies shows the word "回复" instead of a number, so 0 gives "回复" and 12 gives "12".
        holder.setText(R.id.tv_comment_num,
                if (item.reply_count == 0) "回复" else "${item.reply_count}")

        val tvThumb = holder.getView<TextView>(R.id.tv_thumb_num)
        // The like count falls back to "赞" at zero in the same way, and isSelected reflects
        // is_like so the view can render its liked state.
        tvThumb.text = if (item.like_count == 0) "赞" else "${item.like_count}"
        tvThumb.isSelected = item.is_like
        //置顶
        holder.setGone(R.id.iv_ding, item.istop)

        //精选
        holder.setGone(R.id.iv_jing, item.isbest)
        val tagView = holder.getView<TagView>(R.id.tagView)

        //官方作者
        if (item.user_id == 2) {
            holder.setGone(R.id.iv_official, true)
            holder.setGone(R.id.rl_author, false)
            tagView.visibility = View.GONE
        } else {
            holder.setGone(R.id.iv_official, false)
            // Authors get the author row instead of the level tag. Only ordinary users get the
            // tag, filled from fans_level and fans_level_name.
            if (item.is_author) {
                holder.setGone(R.id.rl_author, true)
                //等级
                tagView.visibility = View.GONE
            } else {
                holder.setGone(R.id.rl_author, false)
                tagView.visibility = View.VISIBLE
                tagView.setTagLevel(item.user.fans_level, item.user.fans_level_name)
            }
        }

        //图片
        val images = item.img
        val mNineGridLayout = holder.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        // A null or empty img list hides the grid, so a recycled row does not show a previous
        // post's images.
        if (null != images && images.isNotEmpty()) {
            mNineGridLayout.visibility = View.VISIBLE
            // 填充参数
            val previews = toImagePreviews(images)
            mNineGridLayout.setImagesData(previews, 0)
            mNineGridLayout.setSingleImgSize(imageWidth)
        } else {
            mNineGridLayout.visibility = View.GONE
        }

        // Registers the like count as a clickable child, so taps on it reach the adapter's
        // child-click callback.
        holder.addOnClickListener(R.id.tv_thumb_num)
    }

}
