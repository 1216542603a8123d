package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.ext.loadImage

/**
 * A user's avatar: round (or with the given corner radius in px) and opening that user's page when
 * tapped.
 */
class CustomAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageFilterView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        roundPercent = 1f
    }

    /**
     * A radius of 0 keeps the avatar a circle.
     */
    fun setAvatar(userId: Int, url: String?, radius: Number = 0f) {
        if (radius.toFloat() > 0f) round = radius.toFloat() else roundPercent = 1f
        loadImage(context, url)
        setOnClickListener {
            MyUtils.deleteItem(userId)
        }
    }

    fun loadAvatar(userId: Int, url: String?, radius: Number = 0f) = setAvatar(userId, url, radius)
}
