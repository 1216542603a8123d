/*
 * Fills one row of the @-mention message list. It shows the sender's avatar, name, content, time
 * and reply count, then a target card whose layout depends on the target_type prefix: novel,
 * listen or anything else. Rows are recycled, so each bind first resets the play icon and the
 * title's maxLines before the branch changes them.
 */
package com.zenleno.ireader.user.ui.adatper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.BookTextFormat
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.user.server.entity.ATMessageBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libbase.utils.image.MyGlideApp

class MsgATAdapter(list: MutableList<ATMessageBean>) : BaseQuickAdapter<ATMessageBean, BaseViewHolder>(R.layout.item_msg_at_list, list) {
    override fun convert(helper: BaseViewHolder, item: ATMessageBean) {
        val head = helper.getView<HeaderView>(R.id.iv_head)
        item.fromuser.run {
            head.setUrl(user_head)
            head.setUser_id(user_id)
        }
        helper.setText(R.id.tv_name, item.fromuser.user_nickname)
        val tvContent = helper.getView<TextView>(R.id.tv_content)

        // Rows of type thread_at hide the content line. All others render the content as HTML.
        if (item.target_type == "thread_at") {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            HtmlConverter.setHtmlText(item.content, tvContent)
        }
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.create_time))
        item.filter_option.run {
            // A reply count of 0 or less shows a fixed label; for example, 5 shows "5".
            helper.setText(R.id.reply_count_tv, if (reply_number <= 0) "回复" else reply_number.toString())
        }

        val cover_iv = helper.getView<ImageView>(R.id.cover_iv)
        val cover_layout_params = cover_iv.layoutParams

        val title_tv = helper.getView<TextView>(R.id.forum_title_tv)
        val title_params = title_tv.layoutParams as ViewGroup.MarginLayoutParams
        val desc_tv = helper.getView<TextView>(R.id.forum_content_tv)
        val desc_params = desc_tv.layoutParams as ViewGroup.MarginLayoutParams
        // The first bind stores the layout's maxLines in a tag keyed by the title view id, and
        // later binds read it back. If the layout value is 1, a listen row raising it to 2 is
        // undone on the next bind.
        val defaultMaxLines = (title_tv.getTag(R.id.forum_title_tv) as? Int) ?: title_tv.maxLines.also { title_tv.setTag(R.id.forum_title_tv, it) }
        // The play icon is hidden by default and shown again only in the listen branch.
        helper.setGone(R.id.play_iv, false)
        title_tv.maxLines = defaultMaxLines
        item.run {
                if (target_type.startsWith("novel")) {
                    // Novel cards get an 86dp cover and 20dp top and bottom margins on the title
                    // and description.
                    cover_layout_params.height= ScreenUtils.dpToPx(86)
                    cover_iv.layoutParams=cover_layout_params
                    title_params.setMargins(0, ScreenUtils.dpToPx(20), 0, 0)
                    title_tv.layoutParams = title_params
                    desc_params.setMargins(0, 0, 0, ScreenUtils.dpToPx(20))
                    desc_tv.layoutParams = desc_params
                    // The word count is formatted and given a word suffix; listen rows reuse
                    // word_number with an episode suffix.
                    helper.setText(R.id.forum_content_tv,filter_option.author_nickname+"·"+ BookTextFormat.formatNumber(filter_option.word_number)+"字")
                    // Novel and listen covers use a corner radius of 4. The fallback branch loads
                    // the cover without rounding.
                    MyGlideApp.with(context)
                        .loadCorner(filter_option.img, 4)
                        .into(cover_iv)

                } else if(target_type.startsWith("listen")){
                    helper.setGone(R.id.play_iv, true)
                    title_tv.maxLines = 2
                    helper.setText(R.id.forum_content_tv,filter_option.author_nickname+"·"+ BookTextFormat.formatNumber(filter_option.word_number)+"集")
                    MyGlideApp.with(context)
                        .loadCorner(filter_option.img, 4)
                        .into(cover_iv)
                }else {
                    helper.setText(R.id.forum_content_tv, filter_option.content)
                    MyGlideApp.with(context)
                        .load(filter_option.img)
                        .into(cover_iv)
                }
                title_tv.text = filter_option.title
                // Registers forum_bg so taps on it reach the adapter's child-click listener.
                helper.addOnClickListener(R.id.forum_bg)
            }
    }
}
