/*
 * Lists feedback entries in a pull-to-refresh recycler view with load-more, and opens the reply
 * screen for a tapped entry. The initial load and each refresh send 1 as pageSize to
 * FeedbackListModel. The adapter's load-more callback sends whatever value it is given. Each
 * successful result passes its dataList and totalCount to updateData, and the refresh indicator is
 * switched off when a result completes.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.FeedbackListModel

@Route(path = "/my/fragment/feedback_list")
class FeedBackListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>(){
    private val viewModel by viewModels<FeedbackListModel>()

    private val adapter by lazy {
        FeedbackAdapter(R.layout.my_item_message_feedback_list).apply {
            // The load-more callback's value is forwarded unchanged as the pageSize argument.
            setLoadMoreListener {
                viewModel.setFeedbackArgs(pageSize = it)
            }
            // The tapped item's status, id and statusName are sent to the reply route under the
            // keys status, mFeedbackId and mTypeTitle.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/my/activity/reply_feedback_list")
                    .withInt("status", data[position].status)
                    .withInt("mFeedbackId", data[position].id)
                    .withString("mTypeTitle", data[position].statusName)
                    .navigation()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setFeedbackArgs(pageSize = 1)
        // onComplete clears the refreshing state once the result arrives, separately from the
        // success handler below.
        observeResult(viewModel.feedbackListResult,onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }){
            it.getOrNull()?.run {
                binding.smartRecyclerView.updateData(data.dataList,data.totalCount)
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.setFeedbackArgs(pageSize = 1)
        }
    }
}
