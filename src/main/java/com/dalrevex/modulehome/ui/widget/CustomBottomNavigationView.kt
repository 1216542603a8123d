/*
 * Bottom navigation bar that takes part in skin switching. Every constructor funnels into the
 * three-argument one, which lets a background helper read the XML attributes and then applies the
 * current skin at once. Each applySkin call reloads the item text colors, the background and the
 * icons of the first four menu items. The menu must therefore hold at least four items whenever
 * applySkin runs, including during construction.
 */
package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulehome.R
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class CustomBottomNavigationView : BottomNavigationView,SkinCompatSupportable {
    /**
     * Lazy, so the helper is built on first use rather than when the field is declared.
     */
    private val mBackgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        applySkin()
    }

    override fun applySkin() {
        itemTextColor = UnionColorUtils.getColorStateList(R.color.home_selector_bottom_colors)
        mBackgroundTintHelper.applySkin()
        menu.getItem(0).icon = UnionColorUtils.getDrawable(com.dalrevex.modulehome.R.drawable.home_selector_bottom_shelf)
        menu.getItem(1).icon = UnionColorUtils.getDrawable(com.dalrevex.modulehome.R.drawable.home_selector_bottom_recommend)
        menu.getItem(2).icon = UnionColorUtils.getDrawable(com.dalrevex.modulehome.R.drawable.home_selector_bottom_forum)
        menu.getItem(3).icon = UnionColorUtils.getDrawable(com.dalrevex.modulehome.R.drawable.home_selector_bottom_mine)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        // Keeps the helper in step with the resource set here, since applySkin hands the
        // background to it.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
