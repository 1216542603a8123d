/*
 * Provides an image view that MagicIndicator can use as a tab. It loads its picture each time
 * imageUrl is assigned and gets fixed padding at construction.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.DensityUtils as DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Image tab for EmojiIndexCommonNavigator. onSelected() sets a gray background and onDeselected()
 * the normal one. onEnter() and onLeave() are empty, so the change is immediate.
 */
class ImagePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), IPagerTitleView {

    /**
     * Initializers run in declaration order, so padding is applied before imageUrl holds its
     * default.
     */
    init {
        applyPadding(context, attrs, defStyleAttr)
    }

    /**
     * The default "" goes straight into the backing field without the setter, so nothing loads
     * until a value is assigned, and every assignment reloads, even with the same string.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            loadImage(
                imageView = this,
                context = context,
                imageUrl = value
            )
        }

    /**
     * attrs and defStyleAttr are not read; the padding is always 7dp left and right and 5dp top
     * and bottom, converted to pixels.
     */
    private fun applyPadding(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setPadding(
            DpUtils.dpToPx(7),
            DpUtils.dpToPx(5),
            DpUtils.dpToPx(7),
            DpUtils.dpToPx(5),
        )
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // The colour is looked up again on each selection change, not cached.
        setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color_gray))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
    }

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

    }
}
