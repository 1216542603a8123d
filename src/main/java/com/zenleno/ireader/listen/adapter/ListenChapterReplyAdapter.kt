/*
 * Fills one reply row in the chapter reply list from a Post<String>. It sets the author's name,
 * avatar, user id and fan tag, the text and time, and the like counter. It also adds a "reply to
 * @user" line when the reply answers another reply, and routes like and option taps to the base
 * adapter's child-click handling.
 */
package com.zenleno.ireader.listen.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenleno.ireader.R
import com.zenleno.ireader.book.ui.adapter.BaseChapterReplyAdapter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.libbase.utils.TimeUtils

/**
 * 回复
 */
class ListenChapterReplyAdapter(context: Context) :
    BaseChapterReplyAdapter<Post<String>>(context) {

    override fun convertItem(holder: ViewHolder, item: Post<String>) {

        holder.setText(R.id.tv_name, item.user.user_nickname)
        val headerView = holder.getView<HeaderView>(R.id.iv_head)
        headerView.setUrl(item.user.user_head)
        headerView.user_id = item.user.user_id
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))
        val tvThumbNum = holder.getView<TextView>(R.id.tv_thumb_num)
        tvThumbNum.text = if (item.like_count == 0) "赞" else item.like_count.toString()
        tvThumbNum.isSelected = item.is_like()
        // 是否回复
        val tvTo = holder.getView<TextView>(R.id.tv_to)
        // A reply aimed straight at the top comment has reply_post_id equal to comment_post_id, so
        // the line is hidden. For comment 5, reply_post_id 5 hides it and reply_post_id 9 shows
        // it.
        tvTo.visibility =
            if (item.comment_post_id == item.reply_post_id) View.GONE else View.VISIBLE
        tvTo.text = "回复@${item.replyuser?.user_nickname}"
        val tagView = holder.getView<TagView>(R.id.tagView)
        tagView.setTagLevel(item.user.fans_level, item.user.fans_level_name)
        // Both the like counter and the option icon report taps through the base adapter's
        // child-click listener, where the caller tells them apart by view id.
        holder.addOnClickListener(R.id.tv_thumb_num)

        holder.addOnClickListener(R.id.iv_option)
    }
}
