/*
 * Shows column sections as swipeable pages, each page an article-list fragment for one section id,
 * with a scrolling row of section titles above and a sort switch in the bar. initView asks the
 * presenter for sections, and once onSectionsLoaded delivers them, setupViewPager builds the
 * fragments, the pager adapter, the title navigator and the page listener, so none of these exist
 * before loading finishes. mSelectSort holds the sort shown in the bar. The popup writes it and
 * pushes it to the current page, and turning to another page reads it back from that page.
 */
package com.zenleno.ireader.home.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.SectionBean
import com.dalrevex.module_column.ui.dialog.ColumnSelectBubblePopup
import com.zenleno.ireader.home.ui.fragment.ColumnArticleListFragment
import com.zenleno.ireader.home.ui.presenter.ColumnSectionPresenter
import com.dalrevex.module_column.ui.widget.ColumnTitleView
import com.zenleno.libbase.base.activity.BasePresenterActivity
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.widget.BarView
import com.zenleno.ireader.home.ui.contract.ColumnSectionContract
import kotlinx.android.synthetic.main.activity_column_section_index.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import theme.ThemeManager

/**
 * @desc  专栏 分区 页
 */
@Route(path = "/main/column_section")
class ColumnSectionActivity : BasePresenterActivity<ColumnSectionPresenter>(),
    ColumnSectionContract.View {

    /**
     * Sort codes: the popup's selected index is compared against them directly and passed on to
     * the fragments, and onPageSelected shows 最新 only for NEW_SORT and 最热 for any other value.
     */
    companion object {
        val NEW_SORT = 0
        val HOT_SORT = 1
    }

    /**
     * Starts at NEW_SORT to match the 最新 text set in initView.
     */
    var mSelectSort = NEW_SORT


    /**
     * Built on the first tap of the sort text, so the night-mode check for its background runs
     * only once, at that moment. The callback ignores a re-pick of the current sort. Otherwise it
     * updates the bar text with the picked name and re-sorts only the visible page, so other pages
     * keep their own sort.
     */
    private val csbp: ColumnSelectBubblePopup by lazy {
        (ColumnSelectBubblePopup(this) { index, name ->
            if (mSelectSort != index) {
                mSelectSort = index
                barView.setRightText(name)
                pageFragment(viewpager.currentItem)?.changeSort(index)
            }

        }).setBubbleBgColor(if (ThemeManager.getInstance().isNightMode) resources.getColor(R.color.color_background_night) else Color.WHITE)
            .setBubbleRadius(ScreenUtils.dpToPx(4)) as ColumnSelectBubblePopup
    }

    /**
     * One fragment per section, in section order. createFragment overwrites entries, so an entry
     * may not be the instance the fragment manager holds, which is why pageFragment looks it up
     * again.
     */
    val fragments = mutableListOf<ColumnArticleListFragment>()


    override fun getLayoutId(): Int {
        return R.layout.activity_column_section_index
    }

    override fun initView() {
        // The pager is not built here; that waits for onSectionsLoaded.
        presenter.loadSections()


        barView.setRightText("最新")
        barView.setRightTextSrc(R.mipmap.arrow_down_gray)
        barView.setOnRightTextClickListener { showSortPopup(this) }
    }


    private fun showSortPopup(context: Context) {
        // 弹出选择对话框
        XPopup.Builder(context)
            .atView(barView.rightTextView)
            .offsetX(ScreenUtils.dpToPx(8))
            .offsetY(-ScreenUtils.dpToPx(10))
            .asCustom(csbp)
            .show()
    }


    private fun setupViewPager(list: List<SectionBean>) {
        // Pre-fills the list so both adapters report the right count before any page is created.
        // For example, three sections give three pages and three titles.
        list.forEach {
            fragments.add(
                ARouter.getInstance().build("/main/column_article_list")
                    .withInt("sectionId", it.id).navigation() as ColumnArticleListFragment
            )
        }

        // 第一步：为ViewAdapter添加数据
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Builds a fresh instance for this section and keeps it in fragments, in the same
                // order as the section list, so page index and title index always match.
                val fragment = ARouter.getInstance().build("/main/column_article_list")
                    .withInt("sectionId", list[position].id).navigation() as ColumnArticleListFragment
                fragments[position] = fragment
                return fragment
            }
        }

        // 第二步：设置标题指示器

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                return ColumnTitleView(context).apply {
                    text = list[index].name
                    textSize = 12f
                    setPadding(0, 0, 0, 0)
                    normalColor = this@ColumnSectionActivity.resources.getColor(R.color.gray_666)
                    selectedColor = this@ColumnSectionActivity.resources.getColor(R.color.white)
                    selectedBg = R.drawable.shape_column_rank_selected_bg
                    normalBg = R.drawable.shape_column_rank_normal_bg
                    // Tapping a title only moves the pager; the indicator and the sort text then
                    // follow through the page callback.
                    setOnClickListener {
                        selectPage(
                            this@ColumnSectionActivity,
                            index,
                            it
                        )
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A transparent line, so the selected title is marked only by its selected
                // background and colour.
                return LinePagerIndicator(context).apply {
                    setColors(this@ColumnSectionActivity.resources.getColor(R.color.transparent))
                }
            }

        })
        magic_indicator.navigator = commonNavigator
        val titleContainer: LinearLayout =
            commonNavigator.titleContainer


        // Dividers go only between titles, each as wide as DividerDrawable reports, plus 10dp of
        // padding before the first title.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = DividerDrawable()
        titleContainer.setPadding(ScreenUtils.dpToPx(10), 0, 0, 0)

        addPageChangeListener()
    }

    /**
     * 标题指示器的分隔间距
     */
    class DividerDrawable : ColorDrawable() {
        /**
         * The ColorDrawable has no colour set, so it draws nothing; this width alone makes the
         * gap.
         */
        override fun getIntrinsicWidth(): Int {
            return ScreenUtils.dpToPx(10)
        }
    }

    fun addPageChangeListener() {
        // ViewPager2 is not bound to MagicIndicator directly, so each scroll event is forwarded by
        // hand to keep the titles in step.
        viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magic_indicator.onPageSelected(position)
                // Each page keeps its own sort. On switching, the bar adopts the new page's sort
                // and keeps the previous value if no fragment is found.
                mSelectSort = pageFragment(position)?.currentSort() ?: mSelectSort
                barView.setRightText(if (mSelectSort == NEW_SORT) "最新" else "最热")
            }
        })

    }
    /**
     * 切换ViewPager页面
     */
    private fun selectPage(activity: ColumnSectionActivity, index: Int, view: View?) {
        // Setting currentItem fires onPageSelected, which updates the indicator and the bar text.
        activity.viewpager.currentItem = index
    }

    private fun pageFragment(position: Int): ColumnArticleListFragment? {
        // Returns null for an index outside the list. Otherwise it reads the entry's sectionId and
        // prefers the fragment manager's instance with that id, falling back to the list entry
        // when none matches.
        val fragment = fragments.getOrNull(position) ?: return null
        val sectionId = fragment.arguments?.getInt("sectionId")
        return supportFragmentManager.fragments.filterIsInstance<ColumnArticleListFragment>()
            .firstOrNull { it.arguments?.getInt("sectionId") == sectionId } ?: fragment
    }



    /**
     * setupViewPager relies on this list's order for page titles, section ids and indices.
     */
    override fun onSectionsLoaded(result: ArrayList<SectionBean>) {
        setupViewPager(result)
    }
}
