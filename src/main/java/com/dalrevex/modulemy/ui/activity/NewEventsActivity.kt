/*
 * Shows a paged list of the latest events, backed by NewEventsModel. Page 1 is requested in
 * initEarly and again on pull-to-refresh, and later pages come through the adapter's load-more
 * callback. Each eventsResult value is pushed into srv. Tapping a row hands its AdBean to
 * ADSkipUtils.skip.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.NewEventsModel

@Route(path = "/my/activity/new_events")
class NewEventsActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Lazy, so it is first built when initView attaches it; the listeners read viewModel only when
     * they fire.
     */
    private val adapter by lazy {
        EventAdapter(R.layout.my_item_event).apply {
            // 分页加载
            setLoadMoreListener { viewModel.setEventsPage(it) }
            setOnItemClickListener { _, _, position ->
                ADSkipUtils.skip(data[position])
            }
        }
    }

    private val viewModel by viewModels<NewEventsModel>()

    override fun initEarly() {
        super.initEarly()
        viewModel.setEventsPage(1)
        observeDataWithStateView(
            viewModel.eventsResult,
            true,
            false,
            {
                // 结束下拉刷新
                binding.srv.isRefreshing = false
            },
            null,
            {
                it.getOrNull()?.let {
                    // A failed result gives null here, so srv keeps its current rows.
                    binding.srv.updateData(it.data, it.data.size)
                }
            }
        )
    }

    override fun initView() {
        binding.titleBar.setTitle("最新活动")
        // 设置adapter
        binding.srv.setAdapter(adapter)
        // 设置下拉刷新监听
        binding.srv.setOnRefreshListener {
            viewModel.setEventsPage(1)
        }
    }
}
