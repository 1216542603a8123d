/*
 * Loads a list of column sections through a view model, builds one article-list fragment per
 * section, and shows them in a ViewPager2 with a tab indicator. sortType is shared state: the
 * bubble popup opened from the title bar's right text sets it and pushes it to the current
 * fragment, while switching tabs reads it back from the newly selected fragment. initEarly starts
 * the load and observes results, and initViewpager runs only after a successful result arrives, so
 * the pager stays empty until then. initView sets up the title bar and the popup trigger on their
 * own.
 */
package com.dalrevex.module_column.ui.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.viewmodel.ColumnSectionViewModel
import com.dalrevex.module_column.ui.dialog.ColumnSelectBubblePopup
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.module_column.ui.widget.ColumnTitleView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setMargins
import app.util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/column/activity/column_section_index")
class ColumnSectionIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    private val viewModel by viewModels<ColumnSectionViewModel>()
    var sortType = SORT_LATEST
    /**
     * Built on first click. The callback gets the chosen sort type and its display name, and does
     * nothing when the same type is picked again.
     */
    private val selectPopup by lazy {
        ColumnSelectBubblePopup(this) { t, name ->
            if (sortType != t) {
                sortType = t
                binding.barView.setRightText(name)
                // getOrNull covers the case where the popup is used before sections have loaded
                // and fragments is still empty.
                fragments.getOrNull(binding.viewpager2.currentItem)?.changeSortType(t)
            }
        }
            .setBubbleBgColor(UnionColorUtils.getColor(R.color.common_bg_color))
            .setBubbleRadius(DensityUtils.dp(4)) as ColumnSelectBubblePopup
    }

    companion object {

        val SORT_LATEST = 0

        val SORT_HOT = 1
    }

    /**
     * Cleared and refilled on each sections emission, and read by the popup callback, the tab
     * callback and the navigator adapter.
     */
    val fragments: MutableList<ColumnArticleListFragment> = arrayListOf()
    private fun initViewpager(
        binding: CommonTabViewpagerLayoutBinding,
        fragments: List<ColumnArticleListFragment>,
        mTitles: List<String>
    ) {
        binding.viewpager2.run {
            setFragmentsActivity(this@ColumnSectionIndexActivity, fragments)
            // Keeps every section page alive, so three sections give a limit of 3. With zero
            // sections the value stays at 1, since ViewPager2 does not accept 0.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)

            // Runs when tab t is selected. sortType is taken from that fragment, so each tab keeps
            // its own sort and the bar text follows it.
            binding.tabCmi.bindViewPager(
                this,
                mTitles,
                MagicIndexCommonNavigator(this@ColumnSectionIndexActivity)
            ) { t ->
                sortType = fragments[t].sortType
                // Any value other than SORT_LATEST shows the hot label.
                binding.barView.setRightText(
                    if (sortType == SORT_LATEST) "最新" else "最热"
                )
            }
        }
        binding.tabCmi.apply {
            // The tab strip gets a fixed height of 30dp, with 15dp margins above and below.
            layoutParams =
                layoutParams.apply {
                    height = DensityUtils.dp(30)
                }
            setMargins(top = DensityUtils.dp(15), bottom = DensityUtils.dp(15))
        }
        (binding.tabCmi.navigator as? CommonNavigator)?.run {
            // Runs only when the navigator is a CommonNavigator, because of the safe cast. It
            // replaces the default title views with ColumnTitleView.
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Matches mTitles one to one, because initEarly adds a fragment and a title
                    // together for each section.
                    return fragments.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColumnTitleView(context)
                    colorTransitionPagerTitleView.apply {
                        textSize = 12f
                        text = mTitles[index]
                        setPadding(0, 0, 0, 0)
                        setNormalColor(
                            UnionColorUtils.getColor(R.color.common_title_gray_color)
                        )
                        setSelectedColor(UnionColorUtils.getColor(R.color.common_white))
                        // The title view switches between these two backgrounds as its selection
                        // changes.
                        selectedBg = com.dalrevex.module_column.R.drawable.column_shape_column_rank_selected_bg
                        normalBg = com.dalrevex.module_column.R.drawable.column_shape_column_rank_normal_bg
                    }
                    //点击切换
                    colorTransitionPagerTitleView.setOnClickListener {
                        // Only moves the pager. The page-selection callback passed to
                        // bindViewPager then updates sortType and the bar text.
                        binding.viewpager2.setCurrentItem(index)
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // A transparent line, so the selected tab is shown only by its text color
                        // and background.
                        setColors(UnionColorUtils.getColor(R.color.common_transparent))
                    }
                }

            }
            titleContainer.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // A ColorDrawable with no color set draws nothing, and its reported width of 10dp
                // becomes a 10dp gap between titles.
                dividerDrawable =
                    object : ColorDrawable() {
                        override fun getIntrinsicWidth(): Int {
                            return DensityUtils.dp(10)
                        }
                    }
                setPadding(DensityUtils.dp(10), 0, 0, 0)
            }
        }

    }


    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.run {
            refresh()
            sections.observeData {
                // A failed result gives null and is ignored, so the existing tabs stay as they
                // are.
                it.getOrNull()?.run {
                    // Clearing first stops a repeated emission from adding duplicate pages.
                    fragments.clear()
                    val titles = arrayListOf<String>()
                    // Each section becomes a routed fragment with mType 2 and a request that
                    // carries the section id. Its name becomes the tab title at the same index.
                    data.forEach { t ->
                        ARouter.getInstance().build("/column/fragment/column_article_list")
                            .withInt("mType", 2)
                            .withObject(
                                "request",
                                ColumnArticleRequestBean(
                                    t.id
                                )
                            ).navigation().apply {
                                fragments.add(this as ColumnArticleListFragment)
                            }
                        titles.add(t.name)
                    }
                    initViewpager(binding, fragments, titles)
                }
            }
        }
    }


    override fun initView() {
        binding.run {
            barView.run {
                setTitle("专栏版块")

                //更新右侧文字
                mRightTextView.apply {
                    compoundDrawablePadding = DensityUtils.dp(5)
                    setTextColor(UnionColorUtils.getColor(R.color.common_colorPrimary))
                    visibility = View.VISIBLE
                    // Matches the starting sortType of SORT_LATEST.
                    text = "最新"
                    setCompoundDrawableRes(com.dalrevex.module_column.R.mipmap.arrow_down_gray, 2)
                    setOnClickListener {
                        // The popup is anchored to the right text and raised by 10dp.
                        XPopup.Builder(this@ColumnSectionIndexActivity)
                            .atView(it)
                            .offsetY(-DensityUtils.dp(10))
                            .asCustom(selectPopup)
                            .show()
                    }
                }
            }

        }
    }
}
