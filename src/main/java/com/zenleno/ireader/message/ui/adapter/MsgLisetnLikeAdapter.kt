/*
 * Fills one msg_like_book row for each like on the user's audiobook comment. It shows the liker's
 * avatar and name, a relative time, the bracketed work title, a label chosen by episode, and the
 * liked comment rendered as HTML. The episode block is hidden on every bind and shown again only
 * when the item carries an episode.
 */
package com.zenleno.ireader.message.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.message.server.entity.MsgListenLikeBean
import com.zenleno.libbase.utils.FormatTextUtil
import com.zenleno.libbase.utils.TimeUtils

class MsgLisetnLikeAdapter(list: List<MsgListenLikeBean>) :
    BaseQuickAdapter<MsgListenLikeBean, BaseViewHolder>(R.layout.msg_like_book, list){
    override fun convert(helper: BaseViewHolder, item: MsgListenLikeBean) {
        item.user?.let { user ->
            helper.getView<HeaderView>(R.id.iv_head).apply {
                user_id= user.user_id
                url= user.user_head
            }
            helper.setText(R.id.tv_name,user.user_nickname)
        }
        helper.setText(R.id.tv_time,TimeUtils.getStrTimeNew(item.createTime))
        helper.setText(R.id.tv_work_name,"《${item.listen.title}》")
        // A non-zero episodeId picks the episode-comment label, and 0 picks the book-comment
        // label.
        helper.setText(R.id.tv_from,if(item.episodeId!=0) "赞了我有有声集评" else "赞了我有有声书评")
        HtmlConverter.setHtmlText(
            FormatTextUtil.formatCommentContent(
                item.post.content
            ), helper.getView(R.id.tv_reply)
        )
        // Hiding ll first matters because rows are recycled, so a row without an episode could
        // otherwise still show the previous item's episode title.
        helper.setGone(R.id.ll,false)
        item.episode?.let {
            helper.setGone(R.id.ll,true)
            helper.setGone(R.id.tv_item,true)
            helper.setText(R.id.tv_item,item.episode?.title)

        }
        // Taps on the title and the episode text reach the adapter's child-click listener instead
        // of the row click.
        helper.addOnClickListener(R.id.tv_work_name)
        helper.addOnClickListener(R.id.tv_item)

    }
}
