/*
 * Builds a MagicIndicator tab strip in which each title is an IndexPagerTitleView wrapped in a
 * BadgePagerTitleView, with either an image indicator or a line indicator under the selected tab.
 * The public fields are configuration that the adapter reads each time it builds views, so they
 * must be set before the navigator attaches or before the adapter is refreshed. applySkin
 * refreshes the adapter so every view is rebuilt and its color resources are resolved again. A tab
 * click only forwards its index to the optional block.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.util.DensityUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import skin.support.widget.SkinCompatSupportable

/**
 * list seeds mTitleList and block seeds mBlock; both can be replaced later through those fields.
 */
class MagicIndexCommonNavigator(
    context: Context,
    list: List<String> = emptyList(),
    block: ((Int) -> Unit)? = null
) : CommonNavigator(context), SkinCompatSupportable {
    var mIsSingleLine = true

    /**
     * Horizontal padding in pixels, applied to both the left and right side of every title.
     */
    var padding = DensityUtils.dpToPxInt(10)

    /**
     * Any positive resource id switches the indicator from a line to an ImageIndicator; 0 keeps
     * the line.
     */
    var mImageRes = 0;

    var mYOffset = DensityUtils.dpToPx(0f)
    var mTitleList = list
    var mSelectColorRes = R.color.common_colorPrimary
    var mNormalColorRes = R.color.common_title_color
    var mLineColor = R.color.common_colorPrimary
    var mIsBold = false;

    var mNormalBg = 0;
    var mSelectedBg = 0;

    var mMargin = 0;

    var mNormalSize = 18f;
    var mSelectedSize = 0f;

    var mIsAdjustMode = false;

    /**
     * The click lambda reads this field at click time, so reassigning it also affects tabs that
     * already exist.
     */
    var mBlock = block

    var mLineHight = DensityUtils.dpToPx(2.5f)
    /**
     * A positive width gives a fixed-width line; zero or a negative value makes the line wrap the
     * title's content.
     */
    var mLineWidth = DensityUtils.dpToPx(30f)

    //   小于0时圆角半径取线高的一半
    var mRoundRadius = -1f

    /**
     * Parallel to mTitleList: an entry above 0 shows a red dot on that tab. When it is not empty,
     * it needs at least as many entries as there are titles, or the lookup in getTitleView throws.
     */
    var mRedList: List<Int> = emptyList()

    override fun applySkin() {
        // Recreates the indicator and title views, so colors resolved from resource ids follow the
        // current skin.
        adapter.notifyDataSetChanged()
    }

    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        titleContainer.gravity = Gravity.CENTER
        // The fields are read only when init() runs, so set them before it runs. Later changes
        // reach only tabs built afterwards.
        isAdjustMode = mIsAdjustMode
        scrollPivotX = 0.9f

        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.count()
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return if (mImageRes > 0) {
                    ImageIndicator(context).apply {
                        mode = 1
                        yOffset = mYOffset

                        setImageRes(mImageRes)

                        setColors(UnionColorUtils.getColor(mLineColor))
                    }
                } else {
                    LinePagerIndicator(context).apply {
                        lineHeight = mLineHight
                        //line宽度 单位像素
                        if (mLineWidth > 0) {
                            lineWidth = mLineWidth
                            mode = LinePagerIndicator.MODE_EXACTLY
                        } else {
                            mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        }

                        //线条的纵向偏移量 往上偏的值 默认是居于底部之上 单位像素
                        yOffset = mYOffset

                        //圆角半径 单位像素
                        roundRadius = if (mRoundRadius >= 0) {
                            mRoundRadius
                        } else {
                            // With the default line height of 2.5dp, the radius is 1.25dp in
                            // pixels, which gives fully rounded ends.
                            mLineHight / 2
                        }

                        //线条的渐变色
                        setColors(UnionColorUtils.getColor(mLineColor))
                    }
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)

                val pagerTitleView = IndexPagerTitleView(context).apply {
                    // Each title copies the navigator's styling when it is created, so later field
                    // changes reach only rebuilt tabs.
                    mNormalColorRes = this@MagicIndexCommonNavigator.mNormalColorRes
                    mSelectColorRes = this@MagicIndexCommonNavigator.mSelectColorRes
                    setSingleLine(this@MagicIndexCommonNavigator.mIsSingleLine)
                    isBold = this@MagicIndexCommonNavigator.mIsBold
                    setPadding(this@MagicIndexCommonNavigator.padding, 0, this@MagicIndexCommonNavigator.padding, 0)
                    mSelectedSize = this@MagicIndexCommonNavigator.mSelectedSize
                    mNormalSize = this@MagicIndexCommonNavigator.mNormalSize
                    mSelectedBg = this@MagicIndexCommonNavigator.mSelectedBg
                    mNormalBg = this@MagicIndexCommonNavigator.mNormalBg
                    setOnClickListener {
                        mBlock?.invoke(index)
                    }
                }
                // The isNotEmpty check short-circuits, so an empty list never indexes mRedList and
                // no tab gets a dot.
                if (mRedList.isNotEmpty() && mRedList[index] > 0) {
                    val badgeView = dotBadge(context)
                    badgePagerTitleView.badgeView = badgeView
                    // The x and y rules pin the dot to the top-right corner of the title's
                    // content, with no extra offset.
                    badgePagerTitleView.xBadgeRule =
                        BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT,
                            0
                        )
                    badgePagerTitleView.yBadgeRule =
                        BadgeRule(
                            BadgeAnchor.CONTENT_TOP,
                            0
                        )
                }
                badgePagerTitleView.innerPagerTitleView = pagerTitleView
                pagerTitleView.text = mTitleList[index]
                // The badge wrapper is returned even when it has no badge, so every tab has the
                // same view structure.
                return badgePagerTitleView
            }
        }
    }

    private fun dotBadge(context: Context): View {
        return ImageFilterView(context).apply {
            // The 3dp corner radius is half of the 6dp minimum size, so at that size the square
            // renders as a circle.
            setRound(DensityUtils.dpToPx(3f))
            minimumHeight = DensityUtils.dpToPxInt(6)
            minimumWidth = DensityUtils.dpToPxInt(6)
            setBackgroundResource(R.color.common_red)
        }
    }
}
