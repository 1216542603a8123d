/*
 * Fills one msg_book row for each reply to the user's audiobook comment. It shows the replier's
 * avatar, name and finance level, then the reply and the user's original comment, both rendered
 * through HtmlConverter. It adds a label chosen by episode, the bracketed book title, and the
 * episode title when there is one.
 */
package com.zenleno.ireader.message.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.message.server.entity.MsgListenListBean
import com.zenleno.ireader.user.ui.widget.LevelView
import com.zenleno.libbase.utils.TimeUtils

class MsgListenBookAdapter(list: List<MsgListenListBean>) : BaseQuickAdapter<MsgListenListBean, BaseViewHolder>(R.layout.msg_book,list) {
    override fun convert(helper: BaseViewHolder, item: MsgListenListBean) {
        helper.getView<HeaderView>(R.id.iv_head).apply {
            user_id= item.user.user_id
            url=item.user.user_head
        }
        helper.setText(R.id.tv_name,item.user.user_nickname)
        helper.getView<LevelView>(R.id.levelView).setLevel(item.user.user_finance_level)
        // The original comment's author name is shown with a trailing colon, set before the
        // comment text.
        helper.setText(R.id.tv_comment_user,"${item.reply.user.user_nickname}:")
        helper.setText(R.id.tv_time,TimeUtils.getStrTimeNew(item.createTime))
        HtmlConverter.setHtmlText(item.content,helper.getView(R.id.tv_reply))
        HtmlConverter.setHtmlText(item.reply.content,helper.getView(R.id.tv_my_comment))
        // A non-zero episodeId picks the episode-comment label, and 0 picks the book-comment
        // label.
        helper.setText(R.id.tv_from,if (item.episodeId!=0 )"评论了我的 有声集评" else "评论了我的 有声书评" )
        helper.setText(R.id.tv_book,"《${item.listen.title}》")
        item.episode?.apply {
            helper.setText(R.id.tv_item,item.episode.title)

        }
        // Visibility is set on every bind, and the text is set only above, so a recycled row with
        // no episode hides any stale title.
        helper.setGone(R.id.tv_item,item.episode != null)
        // Only the book title is registered for child clicks here, and the episode text is not.
        helper.addOnClickListener(R.id.tv_book)

    }
}
