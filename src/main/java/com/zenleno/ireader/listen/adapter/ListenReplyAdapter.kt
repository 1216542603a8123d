/*
 * Fills reply rows for a listen post through BaseReplyAdapter.convertItem: avatar, name, content,
 * time, like counter, a reply prefix, either an author badge or a fan tag, and a thumbnail of the
 * first image. Tapping the thumbnail builds a one-item preview list in the imagePreview and
 * imagePreviews fields, records the thumbnail's screen bounds, and launches GPreviewBuilder. The
 * like, content and option views are registered as click targets.
 */
package com.zenleno.ireader.listen.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.previewlibrary.GPreviewBuilder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.ui.adapter.BaseReplyAdapter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.ireader.widget.FormatContentView
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libbase.utils.image.MyGlideApp
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig
import theme.ThemeManager

class ListenReplyAdapter(context: Context) : BaseReplyAdapter<Post<MutableList<String>>>(context) {
    override fun convertItem(holder: BaseReplyAdapter.ViewHolder, item: Post<MutableList<String>>) {
        holder.setText(R.id.tv_name,item.user.user_nickname)
        holder.getView<HeaderView>(R.id.iv_head).run {
            setUrl(item.user.user_head)
            setUser_id(item.user_id)
        }

        holder.getView<FormatContentView>(R.id.tv_content).run {
            val isDelete = item.is_delete()
            // is_delete() gives an Int. Only 1 selects the hint color; any other value uses the
            // normal text color.
            if (isDelete==1){
                setTextColor(this@ListenReplyAdapter.context.resources.getColor(if(ThemeManager.get().isNightMode) R.color.hint_999_night else R.color.hint_999))
            }else{
                setTextColor(this@ListenReplyAdapter.context.resources.getColor(if(ThemeManager.get().isNightMode) R.color.gray_333_night else R.color.gray_333))
            }
            setContent(item.content)
        }
        holder.setText(R.id.tv_time,TimeUtils.formatMinute(item.create_time))
        holder.getView<TextView>(R.id.tv_thumb_num).run {
            if (item.like_count==0){
                this.text = "赞"
            }else{
                this.text = item.like_count.toString()
            }
            isSelected = item.is_like()
        }
        // tv_to is hidden on every bind.
        holder.setGone(R.id.tv_to,false)
        // When the reply targets another reply, the content is drawn again with an "@nickname："
        // prefix and the target's user id, replacing the setContent above. replyuser must be
        // non-null here, or the !! throws.
        if (item.comment_post_id!=item.reply_post_id){
            holder.getView<FormatContentView>(R.id.tv_content).run {
                renderContent(item.content, "@" + item.replyuser!!.user_nickname + "：", item.replyuser!!.user_id, "回复")
            }

        }
        holder.getView<TagView>(R.id.tagView).run {
            setTagLevel(item.user.fans_level, item.user.fans_level_name)
        }



        // These three views are registered so their taps go to the adapter's child-click handling
        // instead of being handled here.
        holder.addOnClickListener(R.id.tv_thumb_num)
        holder.addOnClickListener(R.id.tv_content)
        holder.addOnClickListener(R.id.iv_option)
        holder.getView<RelativeLayout>(R.id.rl_author).let {
            // Exactly one is visible: author rows show rl_author and hide the tag, and other rows
            // hide rl_author and show the tag with the fan level.
            if (item.is_author()){
                it.visibility = View.VISIBLE
                holder.getView<TagView>(R.id.tagView).visibility = View.GONE
            }else{
                it.visibility = View.GONE
                val tagView =  holder.getView<TagView>(R.id.tagView)
                tagView.visibility = View.VISIBLE
                tagView.setTagLevel(item.user.fans_level, item.user.fans_level_name)
            }
        }
        //图片预览相关ui处理
        val ivCommentExtra: ImageView = holder.getView(R.id.iv_comment_extra)
        // With no images the thumbnail is hidden and the method returns. Nothing below runs, so
        // the click listener from an earlier bind stays on the hidden view.
        if (item.img == null || item.img?.isEmpty()!!) {
            ivCommentExtra.visibility = View.GONE
            return
        }
        ivCommentExtra.visibility = View.VISIBLE
        // Only the first image is shown, joined to ImageConfig.baseUrl.
        MyGlideApp.with(context)
            .loadXY(ImageConfig.baseUrl + item.img[0])
            .into(ivCommentExtra)
        // The listener is set again on every bind so it captures this row's item.
        ivCommentExtra.setOnClickListener {
            openImagePreview(ivCommentExtra,it,item)
        }

    }


    /**
     * 打开大图预览视图
     */
    private fun openImagePreview(
        ivCommentExtra: ImageView,
        it: View?,
        item: Post<MutableList<String>>
    ) {
        // Bounds are read at tap time, so they reflect the thumbnail's current position on screen.
        val globalRect = Rect()
        ivCommentExtra.getGlobalVisibleRect(globalRect)
        imagePreview = ImagePreview(ImageConfig.baseUrl +item.img[0])
        imagePreview?.setBounds(globalRect)
        // The shared list is cleared first, so it holds only this image and index 0 points to it.
        imagePreviews.clear()
        imagePreviews.add(imagePreview)
        // The adapter's context must be an Activity, or this cast throws.
        GPreviewBuilder.from(context as Activity).setData(imagePreviews)
            .setSingleFling(true)
            .setUserFragment(PreviewFragment::class.java)
            .setDrag(true)
            .setCurrentIndex(0)
            .setType(GPreviewBuilder.IndicatorType.Dot).start()
    }
}
