/*
 * Extends MagicIndicator with skin switching. Background attributes are read at construction by
 * SkinCompatBackgroundHelper, and applySkin reapplies the background and forwards the change to
 * the bound navigator. bindViewPager builds or reuses a navigator whose tab taps change the
 * ViewPager2 page. It stores that navigator for later skin changes and then calls the
 * bindViewPager extension with the optional page callback.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulecommon.ext.bindViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class CommonMagicIndicator
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : MagicIndicator(context, attrs),
    SkinCompatSupportable {

    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        mBackgroundTintHelper.loadFromAttributes(attrs, 0)
    }

    private fun createNavigator(
        viewPager2: ViewPager2,
        list: List<String>,
        navigator: MagicIndexCommonNavigator? = null,
    ): MagicIndexCommonNavigator {
        // A passed navigator is reused, but its title list and tap block are overwritten.
        return (navigator ?: MagicIndexCommonNavigator(context)).apply {
            this.mTitleList = list
            mBlock = {
                viewPager2.setCurrentItem(it)
            }
        }
    }

    // Stays null until bindViewPager runs, so before that applySkin only refreshes the background.
    private var navigator: MagicIndexCommonNavigator? = null

    fun bindViewPager(
        viewpager2: ViewPager2,
        list: List<String>,
        navigator: MagicIndexCommonNavigator? = null,
        callBack: ((Int) -> Unit)? = null,
    ) {
        setNavigator(createNavigator(viewpager2, list, navigator).also { this.navigator = it })
        val indicator: MagicIndicator = this
        indicator.bindViewPager(viewpager2, callBack)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Tells the helper about the new resource so a later applySkin reapplies it.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        navigator?.applySkin()
        mBackgroundTintHelper.applySkin()
    }
}
