/*
 * Binds post rows into item_release_list: the content as HTML or an audio clip, the creation time,
 * an optional reply line with a clickable nickname, an optional chapter label and an image grid
 * that opens a full-screen preview. The adapter is also the player's listener and holds at most
 * one MP3RadioStreamPlayer. togglePlay flips a row's isPlay flag, clears any other playing row,
 * and starts or releases the player. The player callbacks clear the flag and rebind the row on the
 * UI thread. Rows are tracked by adapter position, which includes header rows, so data indices
 * subtract headerLayoutCount.
 */
package com.zenleno.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.jaeger.ninegridimageview.NineGridImageView
import com.audio.MP3RadioStreamPlayer
import com.audio.PlayStateListener
import com.previewlibrary.GPreviewBuilder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.user.server.entity.PostNovelListBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig

import java.io.IOException
import java.util.ArrayList

class PostNovelListAdapter(lis: MutableList<PostNovelListBean>) :
    BaseQuickAdapter<PostNovelListBean, BaseViewHolder>(R.layout.item_release_list, lis),
    PlayStateListener, LoadMoreModule {

    /**
     * Replaced by each startPlayback and set to null by releasePlayer.
     */
    private var audioPlayer: MP3RadioStreamPlayer? = null
    /**
     * Adapter position of the last toggled row, headers included. The callbacks use it to find the
     * row to reset.
     */
    private var currentPlayPosition = 0

    private val imageAdapter: NineGridImageAdapter = NineGridImageAdapter()
    /**
     * Cell width for one grid image is the screen width minus 36dp, split three ways. For example,
     * a 1080px screen at 3x density gives (1080 - 108) / 3 = 324px.
     */
    private val imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3

    /**
     * Holds -1 when unset. Otherwise it is the adapter position of a row that resetPlayStates
     * stopped.
     */
    private var stopPosition = -1


    /**
     * 播放或暂停
     */
    private fun togglePlay(
        chapterResp: PostNovelListBean,
        position: Int
    ) {
        currentPlayPosition = position
        // Pressing the playing row stops it. Pressing any other row first clears the old playing
        // row, then starts this row's audio from BASE_URL plus its relative path.
        if (chapterResp.isPlay) {
            releasePlayer()
            chapterResp.isPlay = false
        } else {
            resetPlayStates()
            chapterResp.isPlay = true
            startPlayback(ImageConfig.BASE_URL + chapterResp.audio)
        }
        refreshItem(position)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: PostNovelListBean) {
        helper.addOnClickListener(R.id.reply_tv)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)

        // Only rows whose action is "audio" show the player button. All other rows render their
        // content as HTML.
        val audio = item.action == "audio"
        helper.setGone(R.id.tv_audio, audio)

        //音频
        if (audio) {
            // Clears any text left from an earlier bind, since row views are recycled.
            helper.setText(R.id.content_tv, "")
            val tv_audio = helper.getView<TextView>(R.id.tv_audio)
            val d = if (item.isPlay) {
                context.getDrawable(R.mipmap.audio_play_icon)
            } else {
                context.getDrawable(R.mipmap.audio_play_blue)
            }
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // here to its minimum size first.
            d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            tv_audio.setCompoundDrawables(d, null, null, null)
            tv_audio.text = "${item.audio_time} ''"
            tv_audio.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so the position
                // stays correct after inserts above the row.
                togglePlay(item, helper.layoutPosition)
            }
        } else {
            val content = item.content
            HtmlConverter.setHtmlText(content, helper.getView(R.id.content_tv))
        }

        helper.setText(R.id.create_time_tv, TimeUtils.formatSecond(item.createTime))

        val replyView = helper.getView<TextView>(R.id.reply_tv)
        if (item.reply == null) {
            replyView.visibility = View.GONE
        } else {
            replyView.visibility = View.VISIBLE
            val ss = SpannableString(
                item.reply.userNickname + ":" + item.reply.content
            )
            HtmlConverter.setSpannableText(ss, replyView)
            val span =
                ForegroundColorSpan(context.resources.getColor(R.color.ali_blue))
            // The span covers the nickname plus the colon. For "Ann:hi" that is characters 0 to 4.
            ss.setSpan(span, 0, item.reply.userNickname.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Makes the same nickname range clickable. ReplyUserSpan repaints it blue without an
            // underline.
            val replyUserSpan = ReplyUserSpan(item, this)
            ss.setSpan(
                replyUserSpan,
                0,
                item.reply.userNickname.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This final call shows the string with both spans applied.
            HtmlConverter.setSpannableText(ss, replyView)
        }

        val likeView = helper.getView<TextView>(R.id.tv_thumb_num)
        likeView.text = item.likeNum.toString()

        // 评论数
        helper.setText(R.id.tv_comment_num, item.count.toString())


        val chapter = item.chapter
        val chapterView = helper.getView<TextView>(R.id.chapter_tv)
        if (chapter == null) {
            chapterView.visibility = View.GONE
        } else {
            // Margins are set on every bind because recycled views keep old values. The chapter
            // label gets a 10dp top gap only when no reply line sits above it.
            val replyLayoutParams =
                chapterView.layoutParams as ViewGroup.MarginLayoutParams
            if (replyView.visibility == View.GONE) {
                replyLayoutParams.setMargins(0, ScreenUtils.dpToPx(10), 0, 0)
            } else {
                replyLayoutParams.setMargins(0, 0, 0, 0)
            }
            chapterView.layoutParams = replyLayoutParams
            chapterView.visibility = View.VISIBLE
            chapterView.text = chapter.chapter_name
        }
        val imageGrid = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)

        // A null or empty image list hides the grid.
        if (null == item.img || item.img.isEmpty()) {
            imageGrid.visibility = View.GONE
        } else {
            imageGrid.visibility = View.VISIBLE
            imageGrid.setAdapter(imageAdapter)

            imageGrid
                .setItemImageClickListener { context: Context?, _: ImageView, position: Int, list ->
                    //填充imageView
                    fillImageRects(list, imageGrid)

                    // The cast requires the grid's context to be an Activity.
                    GPreviewBuilder.from(context as Activity).setData(list).setSingleFling(true)
                        .setUserFragment(PreviewFragment::class.java).setDrag(true).setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Dot).start()
                }
            imageGrid.setImagesData(toImagePreviews(item.img), 0)
            imageGrid.setSingleImgSize(imageWidth)
        }
    }

    /**
     * 填充imageView
     */
    private fun fillImageRects(
        list: List<ImagePreview>,
        imageGrid: NineGridImageView<ImagePreview>
    ) {
        val lists = imageGrid.childCount

        if (lists > 0) {
            // Pairs child i of the grid with list entry i.
            for (i in 0 until lists) {
                val itemViews = imageGrid.getChildAt(i)
                val itemRect = Rect()
                (itemViews as ImageView).getGlobalVisibleRect(itemRect)

                list[i].setBounds(itemRect)
            }
        }
    }

    /**
     * 转换
     */
    private fun toImagePreviews(imageUrl: List<String>): List<ImagePreview> {
        val images: MutableList<ImagePreview> = ArrayList()
        for (i in imageUrl.indices) {
            // Each relative path is prefixed with BASE_URL.
            images.add(ImagePreview(ImageConfig.BASE_URL + imageUrl[i]))
        }
        return images
    }

    private class ReplyUserSpan(private val bean: PostNovelListBean, private val adapter: PostNovelListAdapter) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the reply author's homepage with their userId as the "id" extra.
            ARouter.getInstance().build("/main/homepage")
                .withInt("id",bean.reply.userId)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = adapter.context.resources.getColor(R.color.ali_blue)
            // ClickableSpan underlines by default. This turns that off so the nickname looks like
            // colored text.
            ds.isUnderlineText=false
            ds.clearShadowLayer()
        }

    }

    //开始播放
    private fun startPlayback(url: String?) {
        // The previous player is stopped and released first, so only one stream plays at a time.
        releasePlayer()
        audioPlayer = MP3RadioStreamPlayer()
        audioPlayer?.setUrl(url)
        audioPlayer?.setListener(this)
        try {
            audioPlayer?.play()
        } catch (e: IOException) {
            e.printStackTrace()
            // A failing play() goes to the same error path as a player-reported error. Because
            // this player is still audioPlayer, it gets released there.
            onPlayError(audioPlayer)
        }
    }

    fun releasePlayer() {
        audioPlayer?.stop()
        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * Every changed row is notified, so a cached off-screen row is rebound before it is shown.
     */
    private fun refreshItem(position: Int) {
        try {
            // Exceptions from the notify call are caught and dropped, so a refresh never escapes
            // the playback callbacks.
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.toString()
        }
    }


    /**
     * Nothing to do on start, because togglePlay already set the playing icon.
     */
    override fun onPlayStarted(player: MP3RadioStreamPlayer?) {

    }

    /**
     * Player callbacks may arrive off the main thread, so row state is changed inside
     * runOnUiThread. This requires context to be an Activity.
     */
    override fun onPlayStopped(player: MP3RadioStreamPlayer?) {
        (context as Activity).runOnUiThread {
            // A set stopPosition takes priority over currentPlayPosition; -1 means unset, and it
            // is cleared so the next callback falls back to currentPlayPosition.
            var position = stopPosition
            if(position == -1) {
                position = currentPlayPosition
            }
            stopPosition = -1

            // Skips rows that no longer exist. For example, with 5 items and 1 header, position 6
            // maps to index 5, which is out of range.
            if (data.size <= position - headerLayoutCount) return@runOnUiThread

            val chapterResp: PostNovelListBean =
                data[position - headerLayoutCount]
            chapterResp.isPlay = false
            refreshItem(position)
        }
    }

    override fun onPlayError(player: MP3RadioStreamPlayer?) {
        (context as Activity).runOnUiThread {
            ToastUtils.showShort("播放错误")
            // The player is released only if it is still the current one, so an error from a
            // replaced player leaves the new stream playing.
            if (player === audioPlayer) releasePlayer()

            // Uses the same bounds check as onPlayStopped before the playing flag is cleared.
            if (data.size <= currentPlayPosition - headerLayoutCount) return@runOnUiThread

            val chapterResp: PostNovelListBean =
                data[currentPlayPosition - headerLayoutCount]
            chapterResp.isPlay = false
            refreshItem(currentPlayPosition)
        }
    }

    /**
     * Progress is not shown in the row.
     */
    override fun onPlayProgress(player: MP3RadioStreamPlayer?) {

    }

    private fun resetPlayStates() {
        for (i in data.indices) {
            val bean: PostNovelListBean = data[i]
            if (bean.isPlay) {
                // Stores the cleared row's adapter position, so if the old player reports a stop,
                // that callback refreshes this row and not the newly started one.
                stopPosition = i + headerLayoutCount
                bean.isPlay = false
                refreshItem(stopPosition)
                // At most one row is expected to be playing, so the scan stops at the first match.
                break
            }
        }
    }

    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        // Wraps the Kotlin lambda in the library's OnLoadMoreListener.
        loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { listener() })
    }

    /**
     * If gone is true, the load-more footer is hidden once there is no more data.
     */
    fun loadMoreEnd(gone: Boolean) = loadMoreModule.loadMoreEnd(gone)

    /**
     * Ends the current load so the footer can fire again on the next scroll.
     */
    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()
}
