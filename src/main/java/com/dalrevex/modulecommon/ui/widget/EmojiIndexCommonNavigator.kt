/*
 * Shows MagicIndicator tabs as images instead of text. Each string in titles becomes an
 * ImagePagerView that loads that string as its image, and a tap reports the tab index to
 * onItemClick. The adapter is built in onAttachToMagicIndicator after the super call, so the tabs
 * exist only once the navigator is attached to an indicator.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class EmojiIndexCommonNavigator(
    context: Context,
    private val titles: List<String>,
    private val onItemClick: (Int) -> Unit
) :
    CommonNavigator(context) {

    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        scrollPivotX = 0.9f
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows titles, so an empty list gives no tabs.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ImagePagerView(context)
                simplePagerTitleView.imageUrl = titles[index]
                simplePagerTitleView.setOnClickListener {
                    // Only the index is reported, and changing the page is up to the onItemClick
                    // owner; this navigator does not change it.
                    onItemClick.invoke(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // An indicator must still be returned, so a line indicator is created and made
                // invisible below.
                val indicator = LinePagerIndicator(context)
                //不显示指示线
                indicator.lineHeight = 0f
                return indicator
            }
        }
    }
}
