/*
 * Lists the user's fan labels page by page and lets a tap put a label on or take it off. Taps and
 * load-more requests go to FanLabelModel, and initData observes its three results. The list result
 * fills the adapter, while the wear and take-off results flip isWear on rows and refresh them.
 * selectedPosition is set on each tap and is the state those two handlers share to find the row,
 * so an answer is applied to the last row tapped.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.FanLabelBean
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.logic.viewmodel.FanLabelModel
import com.dalrevex.modulemy.ui.adapter.FanLabelAdapter
import com.dalrevex.union_basic.ext.showToast

class EditFanLabelFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<FanLabelModel>()
    private var selectedPosition = 0
    private val adapter: FanLabelAdapter = FanLabelAdapter(true).apply {
        // The value the adapter passes becomes the second argument of setLabelArgs, the slot
        // afterInitData fills with 1 for the first load.
        loadMoreAction = {
            viewModel.setLabelArgs(0, it)
        }
        setOnItemClickListener { itemAdapter, _, position ->
            showLoading()
            selectedPosition = position
            val item = itemAdapter.getItem(position) as FanLabelBean? ?: return@setOnItemClickListener
            // A worn label is taken off, any other one is put on
            if (item.isWear) {
                viewModel.setAnchorId(item.novelFanLabelId)
            } else {
                viewModel.setFanId(item.novelFanLabelId)
            }
        }
    }

    companion object {
        fun newInstance(): EditFanLabelFragment {
            return EditFanLabelFragment()
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        viewModel.setLabelArgs(0, 1)
    }

    override fun initData() {
        binding.recyclerView.run {
            adapter = this@EditFanLabelFragment.adapter.getConcatAdapter()
            setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            layoutManager = LinearLayoutManager(context)
        }
        // A failed list result is dropped by getOrNull. A missing lastPage is passed as 1, so a
        // response without one reaches setPageData as a single-page list.
        observeResult(
            data = viewModel.labelResult,
            block = {
                it.getOrNull()?.let { listResultBean ->
                    adapter.setPageData(
                        listResultBean.data.dataList,
                        listResultBean.data.currentPageIndex,
                        listResultBean.data.lastPage ?: 1,
                        StateView.State.DEFAULT
                    )
                }

            }
        )
        observeResult(
            data = viewModel.fanIdResult,
            block = {
                // Only one label can be worn, so clear the previous one first
                adapter.items.forEachIndexed { index, fanLabelBean ->
                    if (fanLabelBean.isWear) {
                        fanLabelBean.isWear = false
                        // A non-null payload lets RecyclerView rebind the row through the payload
                        // variant of onBindViewHolder.
                        adapter.notifyItemChanged(index, 1)
                    }
                }
                val wear = adapter.getItem(selectedPosition) ?: return@observeResult
                wear.isWear = true
                adapter.notifyItemChanged(selectedPosition, 1)
                "您已佩戴${wear.novelFanLabelTitle}".showToast()
            },
        )
        // Only the tapped row is cleared here, with no toast, unlike the wear handler, which
        // clears every worn row.
        observeResult(
            data = viewModel.anchorResult,
            block = {
                adapter.getItem(selectedPosition)?.apply { isWear = false }
                adapter.notifyItemChanged(selectedPosition, 1)
            },
        )
    }
}
