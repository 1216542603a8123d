package com.dalrevex.modulecommon.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Lets the indicator follow the pager's scrolling and selection; callBack gets each selected page.
 */
fun attachViewPager(
    magicIndicator: MagicIndicator,
    viewPager2: ViewPager2,
    callBack: ((Int) -> Unit)? = null,
) {
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            callBack?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}
