/*
 * Shows a paged ranking of columns, chosen by tab (hot-sale, reward, update) and, except for
 * hot-sale, by a day/week/month period from a bubble popup. Each tab, period or pull-to-refresh
 * change restarts at page 1 through requestPage, which hands a query key to the view model.
 * Results come back through the ranks observer into the srv list, and load-more asks for later
 * pages with the same key.
 */
package com.dalrevex.module_column.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.column.ColumnBean
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityColumnRankListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRankModel
import com.dalrevex.module_column.ui.adapter.ColumnRankAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRankBubblePopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils

@Route(path = "/column/activity/column_rank")
class ColumnRankActivity : BaseBindingActivity<ColumnActivityColumnRankListBinding>() {

    private val mViewModel: ColumnRankModel by viewModels()

    // The hot-sale ranking has no period; the others append the day/week/month suffix.
    private fun requestPage(page: Int) {
        if (page == 1) {
            // Only page 1 sets mReload on the list before querying, so the list can tell a fresh
            // load from a following page.
            binding.srv.mReload = true
        }
        // For example, sortKey "reward" with periodSuffix "_week" sends "reward_week", while
        // "hotsale" is sent alone.
        mViewModel.updateQuery(if (sortKey == "hotsale") sortKey else "$sortKey$periodSuffix", page)
    }

    private var sortKey = "hotsale"

    /**
     * Kept across tab switches, so going back to reward or update reuses the last chosen period.
     */
    private var periodSuffix = "_day"

    override fun initEarly() {
        super.initEarly()

        showLoading()
        requestPage(1)

        observeResult(mViewModel.ranks, onComplete = {
            binding.srv.isRefreshing = false
        }) {
            // A failed result gives null here and leaves the list as it was, while onComplete
            // still clears the refresh indicator.
            val responseData = it.getOrNull()
            responseData?.let {
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }
    }

    override fun initView() {
        binding.backItbn.setOnClickListener { finish() }

        applyTopMarginsToViews(binding.backItbn)

        binding.sortTv.setOnClickListener {
            XPopup.Builder(this).atView(it).asCustom(mBubblePopup).show()
        }

        binding.srv.setAdapter(mAdapter)
        binding.srv.setOnRefreshListener { requestPage(1) }

        // Any other checked id keeps the old sortKey but still reloads page 1.
        binding.rankRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rank_hot_rbtn) {
                sortKey = "hotsale"
                binding.sortTv.visibility = View.INVISIBLE
            } else if (checkedId == R.id.rank_reward_rbtn) {
                sortKey = "reward"
                binding.sortTv.visibility = View.VISIBLE
            } else if (checkedId == R.id.rank_update_rbtn) {
                sortKey = "update"
                binding.sortTv.visibility = View.VISIBLE
            }

            showLoading()
            requestPage(1)
        }
    }

    companion object {
        /**
         * 日榜
         */
        val DAY_TYPE = 0

        /**
         * 周榜
         */
        val WEEK_TYPE = 1

        /**
         * 月榜
         */
        val MONTH_TYPE = 2

    }

    private val mAdapter: ColumnRankAdapter by lazy {
        ColumnRankAdapter()
            .apply {
                setLoadMoreListener {
                    // The adapter supplies the page number, and the current sortKey and
                    // periodSuffix are reused.
                    requestPage(it)
                }
                setOnItemClickListener { adapter, view, position ->
                    data[position]
                        .apply {
                            ARouter.getInstance()
                                .build("/column/activity/column_detail")
                                .withInt("mColumnId", id)
                                .navigation()
                        }
                }
            }
    }


    private val mBubblePopup: ColumnRankBubblePopup by lazy {
        ColumnRankBubblePopup(
            this
        ) { type: Int, text: String ->
            if (binding.sortTv.text != text) {
                binding.sortTv.text = text
                val suffix = when (type) {
                    WEEK_TYPE -> "_week"
                    MONTH_TYPE -> "_month"
                    else -> "_day"
                }
                periodSuffix = suffix
                showLoading()
                requestPage(1)
            }
        }.setBubbleBgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color)).setBubbleRadius(
            DensityUtils.dp2px(4)
        ) as ColumnRankBubblePopup
    }
}
