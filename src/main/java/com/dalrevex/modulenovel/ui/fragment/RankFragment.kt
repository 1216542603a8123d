/*
 * Shows novel ranking lists: a left column of rank names, a scrolling result list on the right,
 * and, when mSex is 1, a horizontal category bar above them. Picking a rank, a category or a time
 * period updates the fields selectedRank, category or rankPeriod. Each pick then calls loadRank,
 * which sends one ViewModel query chosen by selectedRank. The results come back through the
 * observers registered in afterInitData, and every observer fills the same rankSrv list. Because
 * of this, the observers must be registered before the results arrive to be shown.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRankBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.DensityUtils

@Route(path = "/novel/fragment/novel_rank")
class RankFragment : BaseBindingFragment<NovelActivityRankBinding>() {
    /**
     * Filled in by ARouter's Autowired injection. A value of 1 adds the extra rank tab, shows the
     * category bar and offsets the layout by 44dp. Every query passes it on unchanged.
     */
    @JvmField
    @Autowired
    var mSex = 1

    private val viewModel: NovelIndexModel by viewModels()

    /**
     * This is lazy, so mSex is read on first access, not at construction. With mSex == 1 the extra
     * rank goes in at index 2, which pushes every later title down by one. The list is also the
     * adapter's data, so clicks look titles up by position.
     */
    private val tabTitles by lazy {
        mutableListOf(
            "畅销榜",
            "月票榜",
            "打赏榜",
            "粉丝榜",
            "签约榜",
            "新书榜",
            "推荐榜",
            "收藏榜",
            "评论榜",
            "字数榜",
            "更新榜",
            "催更榜"
        ).apply {
            if (mSex == 1) {
                add(2, "新风榜")
            }
        }
    }

    // 左侧标签的适配器
    private val titleAdapter by lazy {
        // A click on the rank that is already selected does nothing. Otherwise
        // notifyDataSetChanged re-runs convert on every row so the selected state moves, and
        // refresh reloads the list and rebuilds the header.
        TitleAdapter(R.layout.novel_item_rank_title_tv, tabTitles).apply {
            setOnItemClickListener { _, _, position ->
                val rank = data[position]
                if (selectedRank != rank) {
                    selectedRank = rank
                    notifyDataSetChanged()
                    refresh()
                }
            }
        }
    }

    // 右侧列表
    private val listAdapter: RankListAdapter = RankListAdapter(ArrayList()).apply {
        // The load-more callback supplies the page number to fetch, so later pages reuse loadRank
        // with the current rank, category and period.
        setOnItemClickListener { _, _, position ->
            NovelUtils.markFavorite(data[position].novelId)
        }
        setLoadMoreListener {
            loadRank(it)
        }
    }

    //榜单分类
    private val categoryMap = mapOf(
        "全部" to null,
        "军史类" to "4,7",
        "幻想类" to "1,5,6",
        "古典类" to "2,14",
        "现代类" to "3,11",
        "娱乐类" to "9,12,13"
    )

    // 选中榜单名称
    private var selectedRank: String = "畅销榜"

    // 选择了榜单分类
    private var category: String? = null

    // 榜单周期，为时间段筛选框选中项的序号（从 1 开始）
    private var rankPeriod = 1

    /**
     * Sets up views only. The first request is sent later, from afterInitData.
     */
    override fun initData() {
        binding.run {
            if (mSex == 1) {
                leftRankRv.setMargins(top = DensityUtils.dpToPx(44))
                rankTitleFl.setMargins(top = DensityUtils.dpToPx(44))
            }
            magicIndicator.setMargins(left = DensityUtils.dpToPx(15))
            barView.isGone = true
            leftRankRv.layoutManager = LinearLayoutManager(activity)
            leftRankRv.adapter = titleAdapter

            rankSrv.setAdapter(listAdapter)
            rankSrv.setOnRefreshListener {
                loadRank(1)
            }
            magicIndicator.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            magicIndicator.isGone = mSex != 1
            magicIndicator.setPadding(0,DensityUtils.dpToPx(8),0,DensityUtils.dpToPx(8))
            magicIndicator.navigator = activity?.run {
                // mapOf keeps insertion order, so the keys list (tab labels) and the values list
                // (category ids) line up by index. Selecting tab 2 sends the ids of the third
                // entry. The first entry maps to null, so no category filter is sent.
                MagicIndexCommonNavigator(
                    this, categoryMap.keys.toList()
                ) { select ->
                    if (category != categoryMap.values.toList()[select]) {
                        // The indicator is told about the selection by hand here so the highlight
                        // moves to the tapped tab.
                        magicIndicator.onPageSelected(select)
                        magicIndicator.onPageScrolled(select, 0f, 0)
                        category = categoryMap.values.toList()[select]
                        loadRank(1)
                    }
                }.apply {
                    mNormalSize = 16f
                    mLineWidth = 0f
                    mLineHight = 0f
                    mMargin = DensityUtils.dpToPx(10)
                    mMargin = DensityUtils.dpToPx(10)
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_white
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mSelectedBg = com.dalrevex.modulecommon.R.drawable.common_shape_radius360_primary_bg
                    mNormalBg = com.dalrevex.modulecommon.R.drawable.common_shape_radius360_gray_bg
                }
            }
            (magicIndicator.navigator as? MagicIndexCommonNavigator)?.run {
                // LinearLayout spaces middle dividers by the drawable's intrinsic width. This
                // gives a 10dp gap between category tabs, plus 10dp padding after the last tab.
                titleContainer.apply {
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = object : ColorDrawable(){
                        override fun getIntrinsicWidth(): Int {
                            return DensityUtils.dpToPx(10)
                        }
                    }
                    setPadding(0,0,DensityUtils.dpToPx(10),0)
                }
            }
        }
    }

    /**
     * sort is the clickable text on the right of the header, and onClick handles it. Passing no
     * onClick leaves the text inert. The title's top margin follows the indicator: 44dp when it is
     * visible, otherwise 0. For example, 新书榜 passes showMagic = false, so the title moves up to 0.
     */
    private fun bindHeader(
        title: String, sort: String = "",
        showMagic: Boolean = mSex == 1,
        onClick: View.OnClickListener? = null
    ) {
        binding.run {
            rankTitleTv.text = title
            rankSortTv.text = sort
            rankSortTv.setOnClickListener(onClick)
            magicIndicator.isVisible = showMagic
            rankTitleFl.setMargins(top = if (magicIndicator.isVisible) DensityUtils.dpToPx(44) else 0)
        }
    }

    /**
     * The period resets to 1 before the request so a new rank always starts on its first period.
     * The header's default sort text is the first option of its picker list, which keeps the label
     * and rankPeriod in step. 月票榜's sort text opens a separate activity instead of a picker. The
     * else branch covers 畅销榜.
     */
    private fun refresh() {
        showLoading()
        rankPeriod = 1
        loadRank(1)
        when (selectedRank) {
            "月票榜" -> bindHeader("作品月票排行", "往期 >") {
                ARouter.getInstance().build("/novel/activity/novel_month_ticket")
                    .withInt("mSex", mSex)
                    .navigation()
            }

            "催更榜" -> bindHeader("催更排行", "日榜") {
                showPeriodPicker(listOf("日榜", "周榜", "月榜"))
            }

            "打赏榜" -> bindHeader("打赏金额排行", "日榜") {
                showPeriodPicker(listOf("日榜", "周榜", "月榜"))
            }

            "推荐榜" -> bindHeader("推荐票排行", "周榜") {
                showPeriodPicker(listOf("周榜", "月榜", "总榜"))
            }

            "收藏榜" -> bindHeader("作品收藏总数排行", "周榜") {
                showPeriodPicker(listOf("周榜", "月榜", "总榜"))
            }

            "评论榜" -> bindHeader("新增评论排行", "周榜") {
                showPeriodPicker(listOf("周榜", "月榜", "总榜"))
            }

            "更新榜" -> bindHeader("更新数量排行", "日榜") {
                showPeriodPicker(listOf("日榜", "周榜", "月榜"))
            }

            "字数榜" -> bindHeader("作品总字数排行榜")
            "粉丝榜" -> bindHeader("新增粉丝排行", "周榜") {
                showPeriodPicker(listOf("周榜", "月榜"))
            }

            "新书榜" -> bindHeader("未签约作品排行", showMagic = false)
            "新风榜" -> bindHeader("最近七天新增粉丝值排行", showMagic = false)
            "签约榜" -> bindHeader("签约作品排行", showMagic = false)
            else -> bindHeader("24小时销量排行")
        }
    }

    // 时间段筛选框
    private fun showPeriodPicker(options: List<String>) {
        // Dark styling follows the stored night-mode flag. The picker's index is 0-based while
        // rankPeriod starts at 1, so the meaning of a period number depends on the list. In [日榜,
        // 周榜, 月榜], idx 1 gives rankPeriod 2, meaning 周榜. In [周榜, 月榜, 总榜], the same 2 means 月榜.
        XPopup.Builder(activity)
            .borderRadius(DensityUtils.dpToPxF(10f))
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asCenterList("", options.toTypedArray()) { idx, text ->
                rankPeriod = idx + 1
                // The header label is swapped for the chosen text so it shows the period actually
                // requested.
                binding.rankSortTv.text = text
                loadRank(1)
            }.show()
    }

    /**
     * The first load uses the starting state: 畅销榜, all categories and period 1.
     */
    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadRank(1)
        viewModel.run {
            // Every observer does the same thing. A failed Result gives null from getOrNull and is
            // skipped, so the list keeps its current rows. A success passes the rows and the total
            // count to rankSrv.
            hotSaleResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            monthTicketResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            rewardResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            fansResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            weekFansExpResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            newNovelResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            urgeResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            collectResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            commentRankResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            wordNumResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            updateResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            recommendResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
            signUpResult.observeKt {
                it.getOrNull()?.let { response ->
                    binding.rankSrv.updateData(response.data.dataList, response.data.totalCount)
                }
            }
        }
    }

    // 根据 selectedRank 请求榜单数据
    private fun loadRank(page: Int) {
        // Only first-page requests set mReload. Requests from load-more leave it unchanged, so
        // rankSrv can tell a fresh load from a further page.
        if (page == 1) {
            binding.rankSrv.mReload = true
        }
        with(viewModel) {
            // 签约榜, 新书榜 and 新风榜 send neither category nor period; these are also the ranks whose
            // header hides the category bar. 畅销榜 and 月票榜 send the category without a period, and
            // 月票榜 passes two empty strings as well. A selectedRank that matches no branch sends no
            // request.
            when (selectedRank) {
                "畅销榜" -> setHotSaleQuery(mSex, category, page)
                "收藏榜" -> setCollectQuery(mSex, page, rankPeriod, keyword = category)
                "推荐榜" -> setRecommendQuery(mSex, page, rankPeriod, keyword = category)
                "评论榜" -> setCommentRankQuery(mSex, page, rankPeriod, keyword = category)
                "签约榜" -> setSignUpQuery(mSex, page)
                "字数榜" -> setWordNumQuery(mSex, page, keyword = category)
                "新书榜" -> setNewNovelQuery(mSex, page)
                "打赏榜" -> setRewardQuery(mSex, page, rankPeriod, keyword = category)
                "月票榜" -> setMonthTicketQuery(mSex, category, "", "", page)
                "更新榜" -> setUpdateQuery(mSex, page, rankPeriod, keyword = category)
                "粉丝榜" -> setFansQuery(mSex, page, rankPeriod, keyword = category)
                "催更榜" -> setUrgeQuery(mSex, page, rankPeriod, keyword = category)
                "新风榜" -> setWeekFansExpQuery(mSex, page)
            }
        }
    }

    // 左边标签列表适配器
    inner class TitleAdapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        /**
         * An inner class, so it can read the fragment's selectedRank. The view's isSelected drives
         * the highlighted look of the current rank's row.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.rank_title_tv).run {
                text = item
                isSelected = item == selectedRank
            }
        }

    }
}
