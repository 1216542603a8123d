/*
 * Shows a "分类" screen with three swipeable column list pages. Each page is a fragment obtained
 * through ARouter with its own categoryId. A magic-indicator tab strip is bound to the ViewPager2,
 * and its navigator adapter is replaced by CategoryTabAdapter, which styles titles per skin and
 * switches pages on click. The tab strip background and the title backgrounds both change for the
 * "lh" skin.
 */
package com.dalrevex.module_column.ui.activity

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import util.dp
import com.dalrevex.modulecommon.R
import com.dalrevex.module_column.ui.fragment.ColumnListFragment
import com.dalrevex.module_column.ui.widget.ColumnTitleView
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setMargins
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/column/activity/column_category")
class ColumnCategoryActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    /**
     * The category is passed as the "categoryId" string extra, and the routed result is cast to
     * Fragment.
     */
    private fun createFragment(type: String): Fragment {
        return ARouter.getInstance().build("/column/fragment/column_list")
            .withString("categoryId", type)
            .navigation() as Fragment
    }

    private fun setupTabs(binding: CommonTabViewpagerLayoutBinding) {
        // The page order here fixes the tab order: index 0 uses defaultCategoryId, 1 uses
        // typeSearch and 2 uses typeThird.
        val fragMentList = arrayListOf(
            createFragment(ColumnListFragment.defaultCategoryId),
            createFragment(ColumnListFragment.typeSearch),
            createFragment(ColumnListFragment.typeThird),
        )
        // Titles are matched to fragments by index, so this list must hold at least as many
        // entries as fragMentList.
        val tabs = arrayListOf("男频", "女频", "综合")
        binding.viewpager2.apply {
            setFragmentsActivity(this@ColumnCategoryActivity, fragMentList)
            // With a limit of 3, all three pages stay alive offscreen and are not recreated when
            // switching tabs.
            offscreenPageLimit = fragMentList.size
        }
        binding.tabCmi.apply {
            // The params are reassigned through also, so the setter applies the new WRAP_CONTENT
            // width and 30dp height.
            layoutParams = layoutParams.also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = dp(30)
            }
        }
        binding.tabCmi.setMargins(top = dp(15), bottom = dp(15))
        // After binding, the navigator's adapter is swapped for CategoryTabAdapter if it is a
        // CommonNavigator. Otherwise the safe cast yields null and the adapter stays as installed.
        binding.tabCmi.bindViewPager(
            binding.viewpager2,
            tabs,
            MagicIndexCommonNavigator(this@ColumnCategoryActivity)
        )
        // “lh”皮肤使用单独的标签栏背景
        if (SkinUtils.getSkinName() == "lh") {
            binding.tabCmi.setBackgroundResource(com.dalrevex.module_column.R.drawable.column_shape_column_rank_lh)
        } else {
            binding.tabCmi.setBackgroundResource(com.dalrevex.module_column.R.drawable.column_shape_column_rank_normal_bg)
        }
        (binding.tabCmi.navigator as? CommonNavigator)?.adapter =
            CategoryTabAdapter(fragMentList, tabs, binding.viewpager2)

    }

    override fun initView() {
        binding.barView.setTitle("分类")
        setupTabs(binding)
    }

    /**
     * getCount comes from fragments, while getTitleView indexes titles with the same index.
     */
    class CategoryTabAdapter(
        private val fragments: ArrayList<Fragment>,
        private val titles: ArrayList<String>,
        private val pager: ViewPager2,
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = fragments.size

        /**
         * The line indicator is painted transparent, so only the title backgrounds show the
         * selected tab.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(UnionColorUtils.getColor(R.color.common_transparent))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ColumnTitleView(context).apply {
                textSize = 12f
                text = titles[index]
                normalColor = UnionColorUtils.getColor(R.color.common_title_gray_color)
                selectedColor = UnionColorUtils.getColor(R.color.common_white)
                // Under "lh", titles get 19dp side padding and a rounded primary background, and
                // normalBg is a color resource. Other skins use no padding and drawable
                // backgrounds.
                if (SkinUtils.getSkinName() == "lh") {
                    setPadding(dp(19), 0, dp(19), 0)
                    selectedBg = R.drawable.common_shape_radius5_primary_bg
                    normalBg = R.color.common_transparent
                } else {
                    setPadding(0, 0, 0, 0)
                    selectedBg = com.dalrevex.module_column.R.drawable.column_shape_column_rank_selected_bg
                    normalBg = com.dalrevex.module_column.R.drawable.column_shape_column_rank_normal_bg
                }
                // Each listener captures its own index, so tapping the third title sets
                // currentItem to 2.
                setOnClickListener {
                    pager.currentItem = index
                }
            }
        }
    }
}
