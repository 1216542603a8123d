/*
 * Feeds a Banner with string sources and shows each one as either a center-cropped image or a
 * video with a play icon, as chosen by getItemViewType. Video holders are built in code around a
 * BannerVideoView whose start and pause calls report to a PlayPauseListener. That listener turns
 * the banner's auto loop off while a video plays and back on when it pauses or leaves the window.
 * On bind, the video loads its path and, once prepared, hides the icon and starts; taps toggle
 * playback and the icon.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import util.dp

class VideoImageBannerAdapter(
    val context: Context,
    mData: MutableList<String>,
    val banner: Banner<*, *>
) : BannerAdapter<String, RecyclerView.ViewHolder>(mData) {

    /**
     * Finds its two children by the tags set in onCreateHolder, so those tag strings must match.
     */
    class VideoBannerViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
        var videoView: BannerVideoView
        val playIcon: ImageView

        init {
            videoView = view.findViewWithTag("videoView")
            playIcon = view.findViewWithTag("playIcon")
        }
    }

    interface PlayPauseListener {
        fun onPlay()
        fun onPause()
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 builds an image page; any other type builds the video layout.
        return if (viewType == 1) {
            val view = ImageView(parent?.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            BannerImageHolder(view)
        } else {
            val rootView = FrameLayout(context)
            rootView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val playIcon = ImageView(parent?.context)
            // A 28dp icon is centered over the video; it is added after the video view so it draws
            // on top.
            val layoutParams = FrameLayout.LayoutParams(28.dp, 28.dp)
            layoutParams.gravity = Gravity.CENTER
            playIcon.layoutParams = layoutParams
            playIcon.setImageResource(R.mipmap.icon_mall_start_play)
            playIcon.tag = "playIcon"

            val imageView = BannerVideoView(parent?.context)
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Starting playback stops the auto loop so the banner does not slide away mid-video;
            // pausing starts the loop again.
            imageView.setPlayPauseListener(object : PlayPauseListener {
                override fun onPlay() {
                    banner.isAutoLoop(false)
                }

                override fun onPause() {
                    banner.isAutoLoop(true)
                }
            })
            // Each tap switches between playing and paused and updates the icon from the state
            // that results.
            imageView.setOnClickListener {
                it.togglePlayback(imageView, playIcon)
            }
            imageView.tag = "videoView"
            rootView.addView(imageView)
            rootView.addView(playIcon)

            VideoBannerViewHolder(rootView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 1 gets type 0, the video layout; every other position gets type 1, an
        // image.
        return if (position == 1) 0 else 1
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // Any type other than 1 is cast to VideoBannerViewHolder, which matches the choice made in
        // onCreateHolder.
        if (holder?.itemViewType != 1) {
            (holder as VideoBannerViewHolder).let {
                val videoView = it.videoView
                videoView.setVideoPath(data)
                // The prepared listener is set on each bind, so a reused holder starts whichever
                // path it was given last.
                videoView.setOnPreparedListener { player ->
                    onVideoPrepared(it, videoView, player)
                }
            }
        } else {
            (holder as BannerImageHolder).imageView.loadImage(context, data)
        }
    }

    private fun onVideoPrepared(
        holder: VideoBannerViewHolder,
        videoView: BannerVideoView,
        player: MediaPlayer
    ) {
        holder.playIcon.visibility = View.GONE
        // start goes through BannerVideoView, so onPlay fires and the banner's auto loop stops.
        videoView.start() // 初始化后自动播放
    }

    private fun View.togglePlayback(videoView: BannerVideoView, playIcon: ImageView) {
        if (videoView.isPlaying) {
            videoView.pause()
        } else {
            videoView.start()
        }
        // The icon state is read after the call: hidden while playing, shown when paused.
        playIcon.visibility = if (videoView.isPlaying) View.GONE else View.VISIBLE
    }

    /**
     * Until setPlayPauseListener is called, start, pause and detach do only the VideoView work and
     * leave the banner alone.
     */
    inner class BannerVideoView(context: Context?) : VideoView(context) {

        private var listener: PlayPauseListener? = null

        fun setPlayPauseListener(listener: PlayPauseListener) {
            this.listener = listener
        }

        override fun pause() {
            super.pause()
            listener?.onPause()
        }

        override fun start() {
            super.start()
            listener?.onPlay()
        }

        /**
         * Leaving the window counts as a pause, so a video that is scrolled out or removed hands
         * the auto loop back to the banner.
         */
        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            listener?.onPause()
        }
    }


}
