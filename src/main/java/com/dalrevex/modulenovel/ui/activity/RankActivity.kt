/*
 * Shows a ranking screen: a left list of rank names and, to the right, a paged list filled by one
 * of NovelIndexModel's query methods. Picking a rank, a category tab or a period option updates
 * rankName, categoryIds and tabIndex, or periodIndex. It then calls loadRankList, which chooses
 * the view-model query that matches rankName. Every result stream is observed in initEarly and
 * renders into the same rankSrv, so whichever query answers fills the list. mSex comes from the
 * intent and decides whether the extra rank entry and the category tabs appear; together with the
 * selected tab it also decides the sex value that queries carry.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRankBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp

/**
 * 排行榜
 */
@Route(path = "/novel/activity/novel_rank")
class RankActivity :
    BaseBindingActivity<NovelActivityRankBinding>() {

    private val viewModel: NovelIndexModel by viewModels()

    /**
     * Injected from the "mSex" intent extra. A value of 1 adds the extra rank entry and shows the
     * category tabs; any other value leaves both out.
     */
    @Autowired
    @JvmField
    var mSex = 1

    /**
     * Built on first access, so it reflects mSex at that moment. With mSex == 1, "新风榜" is inserted
     * at index 2, giving 13 entries instead of 12.
     */
    private val titles by lazy {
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
            "催更榜",
        ).run {
            if (mSex == 1)
                apply {
                    add(2, "新风榜")
                }
            else this
        }
    }

    /**
     * Name of the selected rank. loadRankList and resetRank dispatch on it, and RankTitleAdapter
     * reads it to highlight the matching row.
     */
    internal var rankName: String = "畅销榜"
        private set

    /**
     * Maps each tab label to the category id string sent as the query keyword. Keys give the tab
     * order, and values are looked up by the same index, so the two must stay in step. "全部" maps
     * to null, which is also the starting value of categoryIds.
     */
    private val categories = mapOf(
        "全部" to null,
        "军史类" to "4,7",
        "幻想类" to "1,5,6",
        "古典类" to "2,14",
        "现代类" to "3,11",
        "娱乐类" to "9,12,13",
        "女频类" to ""
    )

    // 榜单时期，取弹窗选项位置加一
    private var periodIndex = 1
    /**
     * Position of the selected category tab. loadRankList and the month-ticket link use it to
     * switch sex to 2 on the "女频类" tab.
     */
    private var tabIndex = 0
    private var categoryIds: String? = null

    override fun initEarly() {
        super.initEarly()

        // Requests page 1 of the default rank straight away.
        showLoading()
        loadRankList(1)

        // Each stream below belongs to one rank query. A successful result passes its dataList and
        // totalCount to rankSrv.updateData; a failed result, where getOrNull is null, leaves the
        // list as it is.
        viewModel.hotSaleResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.monthTicketResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.rewardResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.fansResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        // Carries the "新风榜" rank, which loadRankList queries through setWeekFansExpQuery.
        viewModel.weekFansExpResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.newNovelResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.urgeResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.collectResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.commentRankResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.wordNumResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.updateResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.recommendResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }

        viewModel.signUpResult.observeKt { result ->
            result.getOrNull()?.run {
                binding.rankSrv.updateData(data.dataList, data.totalCount)
            }
        }
    }

    override fun initView() {
        binding.run {
            leftRankRv.run {
                layoutManager = LinearLayoutManager(this@RankActivity)
                adapter = titleAdapter
            }
            rankSrv.run {
                setAdapter(listAdapter)
                // Pull-to-refresh reloads the current rank, category and period from page 1.
                setOnRefreshListener {
                    loadRankList(1)
                }
            }
            magicIndicator.run {
                setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                // Sets only the initial visibility; setRankHeader overrides it for each rank.
                visibility = if (mSex == 1) View.VISIBLE else View.GONE
                navigator = MagicIndexCommonNavigator(
                    this@RankActivity,
                    categories.keys.toList()
                ) { index ->
                    tabIndex = index
                    // If the ids match the ones already loaded, nothing reloads. For example, a
                    // first tap on "全部" compares null with the initial null and returns. tabIndex
                    // has already been updated at this point.
                    if (categoryIds == categories.values.toList()[index]) return@MagicIndexCommonNavigator
                    magicIndicator.onPageSelected(index)
                    magicIndicator.onPageScrolled(index, 0F, 0)
                    // The new ids become the keyword for the page 1 reload below.
                    categoryIds = categories.values.toList()[index]
                    loadRankList(1)
                }.apply {
                    mNormalSize = 16F
                }
            }
        }
    }

    /**
     * 二级列表适配器
     */
    private val listAdapter =
        RankListAdapter(arrayListOf()).apply {
            // A row tap casts the tapped item to NovelItemBean and passes its novelId to
            // NovelUtils.markFavorite.
            setOnItemClickListener { adapter, _, position ->
                NovelUtils.markFavorite(
                    (adapter.data[position] as NovelItemBean).novelId
                )
            }
            // The load-more callback supplies the next page number, and loadRankList sends it with
            // the current filters.
            setLoadMoreListener {
                loadRankList(it)
            }
        }

    /**
     * 左侧一级标题适配器
     */
    private val titleAdapter by lazy {
        RankTitleAdapter(
            this,
            R.layout.novel_item_rank_title_tv,
            titles
        ).apply {
            // Tapping the rank that is already selected does nothing. Otherwise
            // notifyDataSetChanged rebinds the rows so the highlight moves, and then the rank is
            // reset.
            setOnItemClickListener { _, _, position ->
                if (rankName == data[position]) return@setOnItemClickListener
                rankName = data[position]
                notifyDataSetChanged()
                resetRank()
            }
        }
    }

    /**
     * 设置榜单标题、时期文字及其点击事件和分类指示器的显示
     */
    private fun setRankHeader(
        title: String,
        sort: String = "",
        showIndicator: Boolean = mSex == 1,
        listener: View.OnClickListener? = null
    ) {
        // The defaults clear the sort text and its click listener, so a rank without periods does
        // not keep the previous rank's popup.
        binding.run {
            rankTitleTv.text = title
            rankSortTv.text = sort
            rankSortTv.setOnClickListener(listener)
            magicIndicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
        }
    }

    /**
     * 重置排行榜
     */
    private fun resetRank() {
        // periodIndex goes back to 1 because each header below shows the first option of its
        // period list as the default text, for example "日榜" for 催更榜.
        showLoading()
        periodIndex = 1
        loadRankList(1)
        // 签约榜, 新书榜 and 新风榜 hide the category tabs; their queries in loadRankList do not send
        // categoryIds.
        when (rankName) {
            "催更榜" -> setRankHeader("催更排行", "日榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })
            "字数榜" -> setRankHeader("作品总字数排行榜")
            "打赏榜" -> setRankHeader("打赏金额排行", "日榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })
            "推荐榜" -> setRankHeader("推荐票排行", "周榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })
            "新书榜" -> setRankHeader("未签约作品排行", showIndicator = false)
            "收藏榜" -> setRankHeader("作品收藏总数排行", "周榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })
            "更新榜" -> setRankHeader("更新数量排行", "日榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("日榜", "周榜", "月榜"))
            })
            "新风榜" -> setRankHeader("最近七天新增粉丝值排行", showIndicator = false)
            "月票榜" -> setRankHeader("作品月票排行", "往期 >", listener = View.OnClickListener {
                // Opens the past month-ticket screen, using the same sex rule as loadRankList.
                ARouter.getInstance()
                    .build("/novel/activity/novel_month_ticket")
                    .withInt(
                        "mSex",
                        if (mSex == 1 && categories.keys.toList()[tabIndex] == "女频类") 2 else mSex
                    )
                    .navigation()
            })
            "粉丝榜" -> setRankHeader("新增粉丝排行", "周榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("周榜", "月榜"))
            })
            "签约榜" -> setRankHeader("签约作品排行", showIndicator = false)
            "评论榜" -> setRankHeader("新增评论排行", "周榜", listener = View.OnClickListener {
                showPeriodPopup(listOf("周榜", "月榜", "总榜"))
            })
            else -> setRankHeader("24小时销量排行")
        }
    }

    /**
     * 弹出榜单时期选择
     */
    private fun showPeriodPopup(list: List<String>) {
        // periodIndex is the chosen position plus one. For example, picking "月榜" from
        // ["日榜","周榜","月榜"] (position 2) sends 3. The header then shows the chosen text and page 1
        // reloads. The popup uses the night theme when the stored skin_model_night flag is set.
        XPopup.Builder(this)
            .borderRadius(dp(10F))
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asBottomList("", list.toTypedArray()) { position, text ->
                periodIndex = position + 1
                binding.rankSortTv.text = text
                loadRankList(1)
            }
            .show()
    }

    /**
     * 加载排行榜
     */
    private fun loadRankList(i: Int) {
        // i is the page number. Page 1 sets rankSrv.mReload; later pages leave the flag alone.
        if (i == 1) {
            binding.rankSrv.mReload = true
        }

        // For example, mSex 1 on the "女频类" tab (index 6) sends 2, mSex 1 on any other tab sends 1,
        // and any other mSex is sent unchanged.
        val sex =
            if (mSex == 1 && categories.keys.toList()[tabIndex] == "女频类")
                2 else mSex

        // Only 畅销榜, 月票榜 and the ranks with periods pass categoryIds. A rankName with no branch
        // here sends no query.
        when (rankName) {
            "收藏榜" -> viewModel.setCollectQuery(sex, i, periodIndex, keyword = categoryIds)
            "打赏榜" -> viewModel.setRewardQuery(sex, i, periodIndex, keyword = categoryIds)
            "粉丝榜" -> viewModel.setFansQuery(sex, i, periodIndex, keyword = categoryIds)
            "签约榜" -> viewModel.setSignUpQuery(sex, i)
            "新书榜" -> viewModel.setNewNovelQuery(sex, i)
            "新风榜" -> viewModel.setWeekFansExpQuery(sex, i)
            "月票榜" -> viewModel.setMonthTicketQuery(sex, categoryIds, "", "", i)
            "推荐榜" -> viewModel.setRecommendQuery(sex, i, periodIndex, keyword = categoryIds)
            "字数榜" -> viewModel.setWordNumQuery(sex, i, keyword = categoryIds)
            "更新榜" -> viewModel.setUpdateQuery(sex, i, periodIndex, keyword = categoryIds)
            "催更榜" -> viewModel.setUrgeQuery(sex, i, periodIndex, keyword = categoryIds)
            "评论榜" -> viewModel.setCommentRankQuery(sex, i, periodIndex, keyword = categoryIds)
            "畅销榜" -> viewModel.setHotSaleQuery(sex, categoryIds, i)
        }
    }

}
