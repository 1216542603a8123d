/*
 * Binds one row per chapter post: formatted content, an optional reply line, a chapter or episode
 * name, an audio player, images, the creation time, and like and reply counts. Playback state
 * lives on each item's isPlay flag. The bind reads this flag to start or release the player, and
 * the player's stop listener clears it, so the flag survives row recycling.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView
import app.model.MyChapterPostBean
import app.util.hasText

class ChapterPostListAdapter :
    BaseListAdapter<MyChapterPostBean>(R.layout.novel_item_novel_post_list) {

    override fun convert(holder: BaseViewHolder, item: MyChapterPostBean) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
            content = item.content
        )
        holder.getView<FormatContentView>(R.id.reply_fcv).apply {
            // Hidden when there is no reply; otherwise the reply text is prefixed with the
            // replier's nickname and a colon.
            visibility = if (item.reply != null) View.VISIBLE else View.GONE
            item.reply?.let {
                setFormatContent(
                    it.content,
                    start = "${it.userNickname}: ",
                    userId = it.userId
                )
            }
        }

        holder.getView<TextView>(R.id.chapter_name_tv).apply {
            // Shown when either a chapter or an episode is attached; if both are present, the
            // episode title wins because it is assigned last.
            visibility = if (item.chapter != null || item.episode != null) View.VISIBLE else View.GONE
            item.chapter?.let {
                text = it.chapter_name
            }
            item.episode?.let {
                text = it.title
            }
        }
        holder.getView<AudioPlayItemView>(R.id.audio_apiv).apply {
            visibility = if (!item.audio.hasText()) View.GONE else View.VISIBLE
            setAudioInfo(
                "${UrlPrefix.RESOURCE_PREFIX}${item.audio}",
                item.audioTime.toLong()
            )
            // Rows are recycled, so a row not marked as playing releases its player; otherwise
            // audio started for an earlier item bound to this view could keep going.
            if (item.isPlay) {
                play("${UrlPrefix.RESOURCE_PREFIX}${item.audio}")
            } else {
                release()
            }
            // Clears the flag once playback stops, so rebinding the row later does not start it
            // again.
            playerStopListener = {
                item.isPlay = false
            }
        }
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.img)
        // createTime is in seconds; multiplying by 1000L gives milliseconds in Long arithmetic
        // before formatting with the explicit pattern.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(
                item.createTime * 1000L,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}
