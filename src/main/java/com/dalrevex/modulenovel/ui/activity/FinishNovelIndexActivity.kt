/*
 * Shows completed novels for the audience chosen by mSex, with a banner of recommendations and a
 * tab-linked pager holding one novel list fragment per category. initEarly sets the view model's
 * recommendation query and fills the banner whenever a result arrives. initLate builds the
 * fragments from typeOptions and binds them to the pager and tabs. The fragments list, the pager
 * pages and the tab titles all follow the iteration order of typeOptions, so the sort popup can
 * map the current page index back to its fragment and change only that page's sort field.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.model.NovelItemBean
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.BottomListPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityFinishNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * @Description:    完结小说页面
 */
@Route(path = "/novel/activity/finish_novel")
class FinishNovelIndexActivity :
    BaseBindingActivity<NovelActivityFinishNovelBinding>() {

    /**
     * Sort field values handed to each list fragment as mSortField; sortHotValue is the starting
     * sort for every page.
     */
    companion object {
        const val sortHotValue = "novel_hotvalue"
        const val sortWordNumber = "novel_wordnumber"
        const val sortAllColl = "novel_allcoll"
        const val sortAllRec = "novel_allrec"
    }

    /**
     * Filled by ARouter injection from the route's extras; 1 selects the first category set in
     * typeOptions and any other value selects the second.
     */
    @JvmField
    @Autowired
    var mSex: Int = 1
    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * 页面分类选项
     */
    private val typeOptions by lazy {

        // Lazy, so mSex is read at first use in initLate rather than at construction. mapOf keeps
        // insertion order, which fixes both the fragment order and the tab title order; each value
        // is passed to its fragment as mType.
        if (mSex == 1) {
            mapOf(
                "全部" to 0,
                "军史类" to 1,
                "幻想类" to 2,
                "古典类" to 3,
                "现代类" to 4,
                "娱乐类" to 5
            )
        } else {
            mapOf(
                "全部" to 0,
                "现言" to 6,
                "古言" to 7,
                "幻言" to 8,
                "纯爱" to 9,
                "无CP" to 10
            )
        }
    }

    /**
     * 排序方式选项
     */
    private val sortFieldMap = mapOf(
        "按热度" to sortHotValue,
        "按字数" to sortWordNumber,
        "按收藏" to sortAllColl,
        "按推荐" to sortAllRec
    )
    /**
     * Filled once in initLate; its indexes match pager positions, which the sort popup relies on.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 排序弹出框
     */
    private val sortPopup: BottomListPopupView by lazy {
        // Built on first show, so the night flag is read from storage at that moment (default
        // false) and a later change does not restyle it.
        XPopup.Builder(this)
            .borderRadius(DensityUtils.dp2px(10f))
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asBottomList(
                "",
                sortFieldMap.keys.toTypedArray()
            ) { _, t ->
                val fragment = fragments[binding.viewpager2.currentItem] as? NovelListFragment

                // The sort is reapplied only when the chosen field differs from the fragment's
                // current one; picking 按热度 on a page still sorted by novel_hotvalue skips
                // setSortField.
                fragment?.takeIf {
                    it.mSortField != sortFieldMap.getValue(t)
                }?.apply {
                    setSortField(sortFieldMap.getValue(t))
                }
                // The label is updated even when the sort was unchanged or no fragment matched.
                binding.barView.setRightText(t)
            }
    }

    override fun initEarly() {
        super.initEarly()

        // Sets the query from mSex; the observer below then rebuilds the banner on each result.
        viewModel.setFinishRecommendQuery(mSex)
        viewModel.finishRecommendResult.observeKt {
            // A failed result or a value not of this type returns early and leaves the banner as
            // it is.
            val noticeResponse =
                it.getOrNull() as? ApiResponse<List<NovelItemBean>>
                    ?: return@observeKt
            // Each result replaces the banner adapter with the new list; on click the item's
            // novelId goes to NovelUtils.markFavorite, or 0 when the item is not a NovelItemBean.
            binding.headerBanner
                .setAdapter(ImageBannerAdapter(this@FinishNovelIndexActivity, noticeResponse.data))
                .setOnBannerListener { data, _ ->
                    NovelUtils.markFavorite((data as? NovelItemBean)?.novelId ?: 0)
                }
        }
    }

    override fun initView() {
    }

    override fun initLate() {

        // One fragment per category in typeOptions order, each starting sorted by hot value.
        typeOptions.entries.forEach {
            fragments.add(
                ARouter.getInstance().build("/novel/fragment/novel_list")
                    .withInt("mSex", mSex)
                    .withInt("mType", it.value)
                    .withString("mSortField", sortHotValue)
                    .navigation() as Fragment
            )
        }

        binding.apply {
            barView
                .setOnRightTextViewClickListener { sortPopup.show() }
            val pager = viewpager2.apply {
                setFragmentsActivity(this@FinishNovelIndexActivity, fragments)
                // Keeps every page attached while off screen, so each fragment keeps its own sort
                // field.
                offscreenPageLimit = fragments.size
                // The bottom margin is 85.5dp in pixels minus BarUtils.getStatusBarHeight(), truncated to Int.
                setMargins(
                    bottom = (DensityUtils.dp2px(85.5f) - BarUtils.getStatusBarHeight()).toInt()
                )
            }
            // Tab titles come from typeOptions.keys, matching the fragment order built above.
            tab.bindViewPager(pager,
                typeOptions.keys.toList(),
                MagicIndexCommonNavigator(this@FinishNovelIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    padding = 0
                    mIsAdjustMode = true
                    mLineWidth = DensityUtils.dp2px(30f)
                    mNormalSize = 16f
                }
            )
        }
    }
}
