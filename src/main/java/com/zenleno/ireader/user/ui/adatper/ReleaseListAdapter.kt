/*
 * Binds each posted item to a list row: title, an audio clip with a play toggle, HTML or plain
 * content, a reply line with a clickable nickname, a chapter tag, an image grid that opens a
 * full-screen preview, and a category tag. Only one MP3RadioStreamPlayer is held at a time. A
 * click on an audio row records that row's position, clears any other row's isPlay flag and starts
 * or releases the player. The player's stop and error callbacks are moved to the UI thread and
 * then reset the flag on the recorded row. Rows are redrawn one by one through refreshItem.
 */
package com.zenleno.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.audio.MP3RadioStreamPlayer
import com.audio.PlayStateListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.recyclerview.widget.RecyclerView
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.listen.server.entity.Post.PostUser as User
import com.zenleno.libbase.ext.MaybeOption
import com.zenleno.libbase.ext.NoneOption
import com.zenleno.libbase.ext.SomeOption
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig
import java.io.IOException

/**
 * Null entries in the incoming list are dropped and the rest are copied into a mutable list, so
 * the adapter's data holds no nulls.
 */
class ReleaseListAdapter(lis: List<ReleaseListBean?>) : BaseQuickAdapter<ReleaseListBean,

        BaseViewHolder>(R.layout.item_release_list, lis?.filterNotNull()?.toMutableList()),
    PlayStateListener, LoadMoreModule {

    /**
     * The one active player; startPlay releases any previous one before creating a new one.
     */
    private var player: MP3RadioStreamPlayer? = null

    /**
     * Adapter position, headers included, of the audio row clicked last; error and stop resets go
     * back to this row.
     */
    private var curPlayPosition: Int = 0

    /**
     * Adapter position of the row that stopCurrentPlay last switched off, or -1 when none is
     * pending; resetOnStop reads it and then clears it.
     */
    private var stopPosition = -1



    private val imageAdapter: NineGridImageAdapter = NineGridImageAdapter()
    private val singleImageSize: Int

    /**
     * Three images per row across the screen width minus 36dp of padding. For example, with a
     * width of 1080 px and dpToPx(36) giving 108, each image is (1080 - 108) / 3 = 324 px.
     */
    init {
        //图片的size
        singleImageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3

    }

    /**
     * The plain lambda is wrapped in the load-more module's listener type.
     */
    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { listener() })
    }

    fun loadMoreEnd(gone: Boolean) = loadMoreModule.loadMoreEnd(gone)

    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: ReleaseListBean) {
        // Clicks on these three views go through the adapter's child-click listener rather than
        // being handled here.
        helper.addOnClickListener(R.id.title_tv)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)
        //相关章节/作品
        helper.setText(R.id.title_tv, item.title)
        helper.setGone(R.id.title_tv, !item.title.isNullOrEmpty())

        helper.setGone(R.id.tv_audio, item.action == "audio")
        // Audio rows show a play-state icon and the duration, and they clear the content text so a
        // recycled row keeps no old content.
        if (item.action == "audio") {
            val audioMemo = helper.getView<TextView>(R.id.tv_audio)
            //audio
            val drawable = if (item.isPlay) {
                context.getDrawable(R.mipmap.audio_play_icon)
            } else {
                context.getDrawable(R.mipmap.audio_play_blue)
            }
            // Bounds must be set by hand, because setCompoundDrawables draws nothing for a
            // drawable without bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            audioMemo.setCompoundDrawables(
                drawable, null,
                null, null
            )
            audioMemo.text = "${item.option.audioTime} ''"

            audioMemo.setOnClickListener {
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows move.
                curPlayPosition = helper.layoutPosition
                if (item.isPlay) {
                    releasePlayer()
                    item.isPlay = false
                } else {
                    //停止当前播放的录音
                    stopCurrentPlay()
                    item.isPlay = true
                    //开始播放
                    startPlay(ImageConfig.mediaUrl + item.option.audio)
                }
                // Only the clicked row is redrawn here; stopCurrentPlay has already redrawn the
                // previous one.
                refreshItem(curPlayPosition)
            }
            helper.setText(R.id.content_tv, "")
        } else {
            HtmlConverter.setHtmlText(item.contentString, helper.getView(R.id.content_tv))
        }

        //发布时间
        helper.setText(R.id.tv_time, item.updatedAt)

        val flVideo = helper.getView<TextView>(R.id.reply_tv)
        //自己发布的评论
        val replyOption: MaybeOption<Unit> = if (item.toUserId == 0) {
            flVideo.visibility = View.GONE
            SomeOption(Unit)
        } else {
            NoneOption
        }
        when (replyOption) {
            is NoneOption -> {
                flVideo.visibility = View.VISIBLE
                //回复用户
                var replyUser = item.touser
                if (replyUser == null) {
                    replyUser = item.option.reply.user
                }
                if (replyUser != null) {
                    // The blue colour and the click span both cover the nickname plus the colon.
                    // For example, the nickname "Ann" gives the range 0 to 4, which covers "Ann:".
                    val span = SpannableString(replyUser.user_nickname + ":" + item.replyContent)
                    HtmlConverter.setSpannableText(span, flVideo)
                    span.setSpan(
                        ForegroundColorSpan(
                            context.resources.getColor(R.color.ali_blue)
                        ), 0, replyUser.user_nickname.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        UserClickSpan(replyUser), 0, replyUser.user_nickname.length + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The text is set again after the spans are attached, so the view shows the
                    // styled version.
                    HtmlConverter.setSpannableText(span, flVideo)
                } else {
                    //回复内容
                    HtmlConverter.setHtmlText(item.replyContent, flVideo)

                }
            }
            is SomeOption -> replyOption.value
        }



        val thumbTv = helper.getView<TextView>(R.id.tv_thumb_num)
        thumbTv.text = item.likeCount.toString()
        thumbTv.isSelected = item.isLike
        helper.setText(
            R.id.tv_comment_num, item.replyCount.toString()
        )
        // The chapter is taken from option.chapter, or else from the chapter of option.comment.
        var chapter = item.option?.chapter
        if (chapter == null) {
            chapter = item.option?.comment?.chapter
        }
        val chapterTv = helper.getView<TextView>(R.id.chapter_tv)
        val chapterOption: MaybeOption<Unit> = if (chapter?.chapter_name.isNullOrEmpty()) {
            chapterTv.visibility = View.GONE
            SomeOption(Unit)
        } else {
            NoneOption
        }
        when (chapterOption) {
            is NoneOption -> {
                // The margin is written on every bind because views are recycled. It is a 10dp top
                // gap when the reply line is hidden, and 0 otherwise.
                val params = chapterTv.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0, if (flVideo.visibility == View.GONE) ScreenUtils.dpToPx(10) else 0, 0, 0
                )
                chapterTv.layoutParams = params
                chapterTv.visibility = View.VISIBLE
                chapterTv.text = chapter?.chapter_name
            }
            is SomeOption -> chapterOption.value
        }
        //图片
        val nglImage = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        val imgList = item.imgList
        if (imgList.isNullOrEmpty()) {
            nglImage.visibility = View.GONE
        } else {
            nglImage.visibility = View.VISIBLE
            nglImage.setAdapter(imageAdapter)
            // Before the preview opens, each thumbnail's on-screen rectangle is copied into the
            // preview list so the preview can start from the thumbnail's position. The grid's
            // context is cast to Activity.
            nglImage.setItemImageClickListener { context, _, index, list ->
                updateImageBounds(list, nglImage)
                val act = context as Activity
                com.previewlibrary.GPreviewBuilder.from(act).setData(list).setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java).setDrag(true)
                    .setCurrentIndex(index).setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                    .start()
            }
            // Stored paths are turned into full URLs by buildPreviewList.
            nglImage.setImagesData(buildPreviewList(item.imgList), 0)
            nglImage.setSingleImgSize(singleImageSize)
        }

        //贴吧
        val categoryOption: MaybeOption<BaseViewHolder> = if (item.option.category?.name.isNullOrEmpty()) {
            SomeOption(helper.setGone(R.id.tv_category, false))
        } else {
            NoneOption
        }
        when (categoryOption) {
            is NoneOption -> {
                helper.setGone(R.id.tv_category, true)
                helper.setText(R.id.tv_category, item.option.category?.name)
            }
            is SomeOption -> categoryOption.value
        }
    }

    /**
     * The grid's children are walked by index, and child i's global visible rectangle is written
     * into list[i]. The list must have at least as many entries as the grid has children.
     */
    private fun updateImageBounds(list: List<ImagePreview>, nglImage: NineGridImageView<ImagePreview>) {
        val n = nglImage.childCount
        if (n > 0) {
            var i = 0
            while (i < n) {
                val ig = i
                i++
                val v = nglImage.getChildAt(ig)
                val bounds: Rect = Rect()
                val imageView = v as ImageView
                imageView.getGlobalVisibleRect(bounds)
                list[ig].setBounds(bounds)
                list[ig].setUrl(list[ig].getUrl())
            }
        }
    }

    /**
     * Each path gets ImageConfig.mediaUrl put in front of it, and the original order is kept.
     */
    private fun buildPreviewList(list: List<String?>): List<ImagePreview> {
        val pl: MutableList<ImagePreview> = ArrayList()
        var i = 0
        val len = list.size
        while (i < len) {
            val ig = i
            i++
            pl.add(ImagePreview(ImageConfig.mediaUrl + list[ig]))
        }
        return pl
    }

    /**
     * The first item with a non-empty audio path and isPlay set is switched off and redrawn. Its
     * adapter position, which is the data index plus headerLayoutCount, is stored in stopPosition.
     * Later playing items are left as they are.
     */
    private fun stopCurrentPlay() {
        var i = 0
        val len = data.size
        while (i < len) {
            val ig = i
            i++
            val item = data[ig]
            if (!TextUtils.isEmpty(item.option.audio)) {
                if (item.isPlay) {
                    // 设置最近播放的语音不为正在播放状态
                    stopPosition = ig + headerLayoutCount
                    item.isPlay = false
                    refreshItem(stopPosition)
                    return
                }
            }
        }
    }

    /**
     * If play() throws an IOException, the clicked row is reset through resetOnError, which also
     * shows the error toast.
     */
    private fun startPlay(audioUrl: String) {
        releasePlayer()
        player = MP3RadioStreamPlayer()
        player!!.setUrl(audioUrl)
        player!!.setListener(this)
        try {
            player!!.play()
        } catch (e: IOException) {
            e.printStackTrace()
            resetOnError()
        }
    }

    /**
     * Any exception from the notification is caught and discarded, so a bad position cannot crash
     * the click handler or a player callback.
     */
    private fun refreshItem(position: Int) {
        try {
            // Every row is notified, so a cached off-screen row is rebound and convert reads
            // item.isPlay.
            notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * The player is stopped, released and then dropped, so a second call does nothing.
     */
    fun releasePlayer() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    /**
     * Player callbacks may arrive off the main thread, so the row reset is posted to the
     * Activity's UI thread.
     */
    override fun onPlayStopped(audioPlayer: MP3RadioStreamPlayer?) {
        (context as Activity).runOnUiThread {
            resetOnStop()
        }
    }

    override fun onPlayError(audioPlayer: MP3RadioStreamPlayer?) {
        (context as Activity).runOnUiThread {
            resetOnError()
            // Released on the UI thread, and only if it is still the current player.
            if (audioPlayer === player) {
                releasePlayer()
            }
        }
    }

    override fun onPlayStarted(audioPlayer: MP3RadioStreamPlayer?) {}

    override fun onPlayProgress(audioPlayer: MP3RadioStreamPlayer?) {}

    /**
     * curPlayPosition counts headers, so headerLayoutCount is subtracted to get the data index.
     * For example, with one header and curPlayPosition 3, data[2] is reset, but only if data.size
     * is greater than 2.
     */
    private fun resetOnError() {
        ToastUtils.showShort("播放错误")
        val index = curPlayPosition
        if (data.size <= index - headerLayoutCount) {
            return
        }
        val item = data[index - headerLayoutCount]
        item.isPlay = false
        refreshItem(curPlayPosition)
    }

    /**
     * The same bounds check is used as in resetOnError, and stopPosition is cleared before it, so
     * a stale value is never reused.
     */
    private fun resetOnStop() {
        var index = stopPosition
        // Minus one means stopCurrentPlay recorded no stop, so the row that was started is reset
        // instead.
        if (index == -1) {
            index = curPlayPosition
        }
        stopPosition = -1
        if (data.size <= index - headerLayoutCount) {
            return
        }
        val item = data[index - headerLayoutCount]
        item.isPlay = false
        refreshItem(index)
    }

    /**
     * Tapping the nickname opens "/main/homepage" with the user's user_id as "id".
     */
    internal inner class UserClickSpan(private val user: User?) : ClickableSpan() {
        override fun onClick(view: View) {
            val postcard: Postcard = ARouter.getInstance().build("/main/homepage")
            postcard.withInt("id", user!!.user_id).navigation()
        }

        /**
         * The nickname is drawn in the same blue as the colour span, with no underline and no
         * shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.ali_blue)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
