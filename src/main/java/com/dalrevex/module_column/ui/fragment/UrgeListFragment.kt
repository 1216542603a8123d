/*
 * Shows a paged, pull-to-refresh list of urge records for the column in mColumnId, using
 * ColumnUrgeListModel. The first load, pull-to-refresh and load-more all call updateQuery with the
 * column id and a page number. pageNum keeps the last page requested, so the result observer can
 * tell whether to update the monthly summary header.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.module_column.databinding.ColumnActivityUrgeListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnUrgeListModel
import com.dalrevex.module_column.ui.adapter.ColumnFansListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.union_basic.ext.setMargins
import app.util.DensityUtils

@Route(path = "/column/fragment/urge_list")
class UrgeListFragment : BaseBindingFragment<ColumnActivityUrgeListBinding>() {

    /**
     * Stays 0 unless a value is set before the first query runs.
     */
    @Autowired
    @JvmField
    var mColumnId = 0//专栏id

    /**
     * Read in the result observer, so it must be set before each updateQuery call.
     */
    private var pageNum = 1//列表页码

    private val urgeModel: ColumnUrgeListModel by viewModels()

    private val adapter by lazy {
        ColumnFansListAdapter().apply {
            setLoadMoreListener {
                // The page is recorded before the query, so its result is matched to the right
                // page.
                pageNum = it
                urgeModel.updateQuery(mColumnId, it)
            }
        }
    }

    override fun initData() {
        // The header's top margin is BarUtils.getStatusBarHeight() plus 75dp converted to pixels.
        binding.headerRl.setMargins(top = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(75))
        binding.urgeSrv.setAdapter(adapter)
        binding.urgeSrv.setOnRefreshListener {
            // A refresh starts again from page 1, so its result also updates the header.
            pageNum = 1
            urgeModel.updateQuery(mColumnId, 1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        urgeModel.updateQuery(mColumnId, 1)
        urgeModel.urges.observeResult(
            onComplete = {
                binding.urgeSrv.setRefreshing(false)
            }
        ) {
            it.getOrNull()?.let {
                // The summary text is only updated from a page-1 result.
                if (pageNum == 1) {
                    binding.urgeCountTv.text = "本月已收到催更票：${it.data.allUrgeNumber}张 \n本月已完成VIP字数：${UnionDataFormatUtil.formatCount(it.data.vipWord)}"
                }
                // The list receives the records on this page and the total count.
                binding.urgeSrv.updateData(it.data.data, it.data.total)
            }
        }
    }

}
