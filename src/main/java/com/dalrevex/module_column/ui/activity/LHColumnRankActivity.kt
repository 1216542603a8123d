package com.dalrevex.module_column.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityColumnRankListLhBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRankModel
import com.dalrevex.module_column.ui.adapter.ColumnRankAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRankBubblePopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils

@Route(path = "/column/activity/column_rank_lh")
class LHColumnRankActivity : BaseBindingActivity<ColumnActivityColumnRankListLhBinding>() {
    /**
     * Period indexes that the bubble popup passes to its callback; any index other than week or
     * month selects the daily suffix.
     */
    companion object {
        val day = 0
        val week = 1
        val month = 2
    }

    /**热销、打赏、更新*/
    private var rankType = "hotsale"
    /**
     * Only appended to non-hotsale types, so "reward" with "_week" queries "reward_week", while
     * "hotsale" never gets a suffix.
     */
    private var periodSuffix = "_day"

    private val rankModel by viewModels<ColumnRankModel>()

    /**
     * Built on the first sort tap and reused after that; the callback reloads only when the picked
     * title differs from the one shown, so picking the same period again does nothing.
     */
    private val bubblePopup by lazy {
        ColumnRankBubblePopup(this) { index, title ->
            if (binding.sortTv.text != title) {
                binding.sortTv.text = title
                periodSuffix = when (index) {
                    week -> {
                        "_week"
                    }

                    month -> {
                        "_month"
                    }

                    else -> {
                        "_day"
                    }
                }
                // Any new period restarts from page 1 with the loading indicator.
                showLoading()
                loadPage(1)
            }
            //排序
        }.setBubbleBgColor(
            UnionColorUtils.getColor(
                com.dalrevex.modulecommon.R.color.common_bg_color
            )
        )
            .setBubbleRadius(
                DensityUtils.dpToPx(4)
            ) as ColumnRankBubblePopup
    }

    private val rankAdapter by lazy {
        ColumnRankAdapter().apply {
            // The list calls loadPage itself with the next page number when more items are needed.
            setLoadMoreListener(::loadPage)
            // The clicked item's id is sent as "mColumnId" to the column detail route.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt(
                        "mColumnId",
                        data[position].id
                    ).navigation()
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        // The first request goes out before the observer is registered. Each completion stops the
        // pull-to-refresh spinner; only a successful result updates the list, with its items and
        // total.
        loadPage(1)
        rankModel.ranks.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { result ->
                binding.srv.updateData(result.data.data, result.data.total)
            }
        }
    }

    private fun loadPage(page: Int) {
        // Page 1 sets mReload on the list, whether it comes from the first load, a
        // pull-to-refresh, or a tab or period change; later pages leave the flag as it is.
        if (page == 1) {
            binding.srv.mReload = true
        }
        rankModel.updateQuery(
            if (rankType == "hotsale") {
                rankType
            } else {
                rankType + periodSuffix
            }, page
        )
    }

    override fun initView() {
        binding.backItbn.setColorFilter(
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white)
        )
        binding.backItbn.setOnClickListener {
            finish()
        }
        applyTopMarginsToViews(binding.backItbn)
        binding.sortTv.setOnClickListener {
            XPopup.Builder(this).atView(it).asCustom(bubblePopup).show()
        }
        binding.srv.setAdapter(rankAdapter)
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
        // Switching tabs keeps the last period suffix. The hot tab hides the sort label because
        // hotsale ignores the period, and INVISIBLE keeps its layout space.
        binding.rankRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rank_hot_rbtn -> {
                    rankType = "hotsale"
                    binding.sortTv.setVisibility(View.INVISIBLE)
                }

                R.id.rank_reward_rbtn -> {
                    rankType = "reward"
                    binding.sortTv.setVisibility(View.VISIBLE)
                }

                R.id.rank_update_rbtn -> {
                    rankType = "update"
                    binding.sortTv.setVisibility(View.VISIBLE)
                }
            }
            // Every checked change reloads page 1 with the current rankType, even when the id
            // matches none of the three tabs.
            showLoading()
            loadPage(1)
        }
    }
}
