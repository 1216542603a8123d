/*
 * Fills one chapter comment row from a Post<String> for the list that BaseChapterCommentAdapter
 * manages. It sets the author's name, avatar, user id and fan-level tag, the text and time, the
 * reply and like counters, and the pinned and featured markers.
 */
package com.zenleno.ireader.listen.adapter

import android.content.Context
import android.widget.TextView
import com.zenleno.ireader.R
import com.zenleno.ireader.book.ui.adapter.BaseChapterCommentAdapter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.libbase.utils.TimeUtils

class ListenChapterCommentAdapter( context: Context) : BaseChapterCommentAdapter<Post<String>>(context){
    override fun convertItem(holder: ViewHolder, item: Post<String>) {
        holder.setText(R.id.tv_name, item.user?.user_nickname)
        val headerView = holder.getView<HeaderView>(R.id.iv_head)
        headerView.setUser_id(item.user_id)
        headerView.setUrl(item.user?.user_head)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))
        // A zero count shows the word "回复" in place of "0"; the like counter below does the same
        // with "赞".
        holder.setText(
            R.id.tv_comment_num,
            if (item.reply_count == 0) "回复" else item.reply_count.toString()
        )
        val tvThumbNum = holder.getView<TextView>(R.id.tv_thumb_num)
        tvThumbNum.text = if (item.like_count == 0) "赞" else item.like_count.toString()
        // The selected state marks whether the current user has liked this post.
        tvThumbNum.isSelected = item.is_like()

        holder.setGone(R.id.iv_ding, item.istop)
        holder.setGone(R.id.iv_jing, item.isbest)
        val tagView = holder.getView<TagView>(R.id.tagView)
        // With no user, the tag falls back to level 0 and a null name.
        tagView.setTagLevel(item.user?.fans_level ?: 0, item.user?.fans_level_name)
        // The like tap goes to the base adapter's child-click handling rather than being handled
        // in this row.
        holder.addOnClickListener(R.id.tv_thumb_num)
    }
}
