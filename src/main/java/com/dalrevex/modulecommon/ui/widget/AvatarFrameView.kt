/*
 * Layers an avatar image under an optional frame image inside a FrameLayout. The avatar view is
 * added at construction. The frame view is created and added only on the first setFrameSrc call,
 * so it always sits above the avatar. onMeasure enlarges the measured size, and the avatar is
 * drawn shrunk inside it, leaving room for the frame around it.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.ext.loadImage

/**
 * 用来展示头像和头像框的view
 */

class AvatarFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The view fills the parent and is then scaled to 0.71 around its centre, so its layout bounds
     * stay full size while the drawn image is smaller.
     */
    val avatarImageView = ImageFilterView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // 设置头像被放大后的比例
        scaleX = 0.71f
        scaleY = 0.71f
    }

    val frameImageView by lazy {
        ImageFilterView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Keeps frameImageView from being added more than once, which FrameLayout would reject.
     */
    private var frameAdded = false

    init {
        addView(avatarImageView)
    }

    // 为了显示头像框正确，强制size为 1:1.4
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions are multiplied by 1.4 and forced to EXACTLY, whatever the incoming mode.
        // For example, a 100 x 100 spec measures as 140 x 140, and the avatar's round radius is
        // set to 140.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpecNew =
            MeasureSpec.makeMeasureSpec((widthSize * 1.4).toInt(), MeasureSpec.EXACTLY)
        val heightSpecNew =
            MeasureSpec.makeMeasureSpec((heightSize * 1.4).toInt(), MeasureSpec.EXACTLY)
        avatarImageView.setRound((widthSize * 1.4).toInt().toFloat())
        super.onMeasure(widthSpecNew, heightSpecNew)
    }

    /**
     * With an itemId, a click calls MyUtils.deleteItem. A null itemId leaves any earlier click
     * listener in place.
     */
    fun setAvatarFrame(
        avatarSrc: String?,
        frameSrc: String?,
        itemId: Int? = null,
    ) {
        setAvatarSrc(avatarSrc)
        setFrameSrc(frameSrc)
        if (itemId != null) {
            setOnClickListener {
                MyUtils.deleteItem(itemId)
            }
        }
    }

    fun setAvatarForeground(drawable: Drawable?) {
        avatarImageView.foreground = drawable
    }

    fun setAvatarSrc(avatarSrc: String?) {
        // A null avatar source is passed on as an empty string, while setFrameSrc passes null
        // through unchanged.
        avatarImageView.loadImage(context, avatarSrc.orEmpty())
    }

    fun setFrameSrc(frameSrc: String?) {
        if (!frameAdded) {
            addView(frameImageView)
            frameAdded = true
        }
        frameImageView.loadImage(context, frameSrc)
    }
}
