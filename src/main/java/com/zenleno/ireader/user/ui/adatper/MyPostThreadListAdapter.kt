/*
 * Binds the user's own post rows: a title, either an audio clip button or an HTML summary, the
 * time, like and comment counts, and an image grid that opens a full-screen preview when tapped.
 * All rows share one audio player field. togglePlay records the tapped row, clears any other
 * playing row through resetPlayingItem, starts a fresh player, and refreshes the rows so that
 * convert redraws each play icon from the item's isPlay flag. The player's stop and error
 * callbacks are posted onto the activity's UI thread, where they clear the flag of the stopped
 * row. releasePlayer is public, so code outside the adapter can stop playback.
 */
package com.zenleno.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.audio.MP3RadioStreamPlayer
import com.audio.PlayStateListener
import com.previewlibrary.GPreviewBuilder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.user.server.entity.MyPostThreadListBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig
import java.io.IOException

/**
 * 帖子 适配
 */
class MyPostThreadListAdapter constructor(lis: MutableList<MyPostThreadListBean>) : BaseQuickAdapter<MyPostThreadListBean, BaseViewHolder>(R.layout.item_release_list, lis), PlayStateListener {
    /**
     * Adapter position of the last tapped audio row, as read from layoutPosition. The completion
     * and error handlers fall back to it.
     */
    private var currentPlayPosition = 0
    /**
     * Adapter position (data index plus headerLayoutCount) of a row that resetPlayingItem switched
     * off, or -1 when there is none. onPlayCompleted reads it once and then resets it.
     */
    private var stopPosition = -1
    /**
     * One third of the screen width after subtracting 36 dp. For example, on a 1080 px screen
     * where dpToPx(36) returns 108, this gives (1080 - 108) / 3 = 324 px.
     */
    private val imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(3 * 12)) / 3
    /**
     * At most one player exists at a time, because startPlaying releases the old one before
     * creating a new one.
     */
    private var player: MP3RadioStreamPlayer? = null

    private fun togglePlay(item: MyPostThreadListBean, position: Int) {
        currentPlayPosition = position
        if (item.isPlay) {
            releasePlayer()
            item.isPlay = false
        } else {
            // This must run before the flag is set. resetPlayingItem clears the first row it finds
            // with isPlay true, so it would otherwise clear this item.
            resetPlayingItem()
            item.isPlay = true
            //开始播放
            startPlaying(ImageConfig.baseUrl + item.audio?.filePath)
        }
        // Rebinds the tapped row so convert swaps its play icon to match the new flag.
        refreshItem(position)
    }

    /**
     * Copies each thumbnail's on-screen rectangle into the matching preview, so the preview knows
     * where each image sits. The list is expected to have at least as many entries as the grid has
     * children.
     */
    private fun updateImageBounds(list: List<ImagePreview>, view: NineGridImageView<ImagePreview>) {

        val count = view.getChildCount()
        if (count > 0) {
            for (i in 0 until count) {
                val imageView = view.getChildAt(i) as ImageView
                val location = Rect()
                imageView.getGlobalVisibleRect(location)
                list[i].setBounds(location)
            }
        }

    }

    /**
     * Builds a full URL for each relative path by putting ImageConfig.baseUrl in front of it. An
     * empty list gives an empty result.
     */
    private fun toImagePreviews(images: List<String>): List<ImagePreview> {
        val previews = ArrayList<ImagePreview>()
        for (image in images) {
            ImagePreview(ImageConfig.baseUrl + image).let { previews.add(it) }
        }
        return previews
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: MyPostThreadListBean) {
        helper.addOnClickListener(R.id.tv_title)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)
        helper.setText(R.id.tv_title, item.title)
        val title = item.title
        // BaseQuickAdapter's setGone shows the view when the flag is true, so the title appears
        // only when it is not empty.
        helper.setGone(R.id.tv_title, !title.isNullOrEmpty())
        // The audio button appears only for posts that have audio. The HTML summary is filled in
        // only in the other branch.
        helper.setGone(R.id.tv_audio, item.audio != null)
        if (item.audio != null) {
            val textView: TextView = helper.getView(R.id.tv_audio)
            val drawable = if (item.isPlay) {
                context.getDrawable(R.mipmap.audio_play_icon)
            } else {
                context.getDrawable(R.mipmap.audio_play_blue)
            }
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height. A null drawable is skipped.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.text = "${item.audio!!.fileSize} ''"
            textView.setOnClickListener {
                // layoutPosition is read at click time rather than bind time, so it matches the
                // row's current place in the list.
                togglePlay(item, helper.layoutPosition)
            }

        } else {
            HtmlConverter.setHtmlText(item.summary, helper.getView<TextView>(R.id.content_tv))
        }
        helper.setText(R.id.tv_time, TimeUtils.formatSecond(item.create_time))
        val tv_reply = helper.getView<TextView>(R.id.reply_tv)
        // The reply line and the chapter tag are always hidden in this list.
        tv_reply.visibility = View.GONE
        val tv_ding = helper.getView<TextView>(R.id.tv_thumb_num)
        tv_ding.text = item.like_count.toString()
        helper.setText(R.id.tv_comment_num, item.post_count.toString())
        val tv_tag = helper.getView<TextView>(R.id.chapter_tv)
        tv_tag.visibility = View.GONE

        val view = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        // The grid is hidden when images is null or empty.
        if (item.images.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setAdapter(imageAdapter)
            view.setItemImageClickListener { context, _, position, list ->
                updateImageBounds(list, view)
                // The tapped index becomes the first page shown. The list already carries the
                // bounds set just above.
                GPreviewBuilder.from(context as Activity).setData(list).setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java).setDrag(true).setCurrentIndex(position)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start()
            }
            // The !! holds here because the empty check above ruled out null.
            view.setImagesData(toImagePreviews(item.images!!), 0)
            view.setSingleImgSize(imageWidth)

        }

    }

    /**
     * A single grid adapter instance is shared by every row's grid.
     */
    private val imageAdapter: NineGridImageAdapter = NineGridImageAdapter()

    /**
     * Finds the first audio row that is flagged as playing, clears its flag, and records its
     * adapter position. For example, with one header and data index 2, stopPosition becomes 3. It
     * does not stop the player itself.
     */
    private fun resetPlayingItem() {
        for (index in data.indices) {
            val item = data[index]
            if (item.audio != null && item.isPlay) {
                stopPosition = index + headerLayoutCount
                item.isPlay = false
                refreshItem(stopPosition)
                break
            }
        }
    }

    /**
     * Every changed row is notified, so cached off-screen rows are rebound before they are shown.
     * Any exception from the notify is discarded.
     */
    private fun refreshItem(position: Int) {
        try {
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * Always releases any earlier player before creating a new one. If play throws an IOException,
     * the trace is printed and the new player stays assigned.
     */
    private fun startPlaying(url: String) {
        releasePlayer()
        player = MP3RadioStreamPlayer()
        player!!.setUrl(url)
        player!!.setListener(this)
        try {
            player!!.play()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun onPlayCompleted() {
        var pos = stopPosition
        // A stopPosition of -1 is treated as unset, so the last tapped row is used instead.
        if (pos == -1) {
            pos = currentPlayPosition
        }
        stopPosition = -1
        // Converts the adapter position back to a data index by subtracting headerLayoutCount. It
        // returns early when that index is past the end of data.
        if (data.size <= pos - headerLayoutCount) {
            return
        }
        data[pos - headerLayoutCount].isPlay = false

        refreshItem(pos)
    }

    /**
     * Shows a short toast, then clears the flag of the last tapped row and refreshes it.
     */
    private fun onPlayError() {
        ToastUtils.showShort("播放错误")
        if (data.size <= currentPlayPosition - headerLayoutCount) {
            return
        }
        data[currentPlayPosition - headerLayoutCount].isPlay = false
        refreshItem(currentPlayPosition)
    }

    override fun onPlayStarted(mediaPlayer: MP3RadioStreamPlayer?) {


    }

    /**
     * Posted to the UI thread because the handler changes the data and notifies the adapter. The
     * context must be an Activity.
     */
    override fun onPlayStopped(mediaPlayer: MP3RadioStreamPlayer?) {
        (context as Activity).runOnUiThread { this.onPlayCompleted() }
    }

    override fun onPlayProgress(mediaPlayer: MP3RadioStreamPlayer?) {

    }

    override fun onPlayError(mediaPlayer: MP3RadioStreamPlayer?) {

        (context as Activity).runOnUiThread {
            // The player is released on the UI thread, and only if it is still the current one.
            if (player === mediaPlayer) {
                releasePlayer()
            }
            this.onPlayError()
        }

    }

    /**
     * Stops, releases and drops the current player. It does nothing when no player exists.
     */
    fun releasePlayer() {

        player?.stop()
        player?.release()
        player = null
    }
}
