/*
 * Shows a paged list of article messages of one type, backed by a view model. Every page request
 * goes through viewModel.setQueryArgs: page 1 on first load and on pull-to-refresh, and later
 * pages from the adapter's load-more callback. Results arrive on infoResult and are pushed into
 * the recycler view together with the total count. Tapping a row opens that article by its id.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.InfomationListModel

//消息
@Route(path = "/my/fragment/infomation_list")
class InfomationListFragment :
    BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    /**
     * Set from the "mType" argument by the generated injector, and stays 1 when that argument is
     * absent.
     */
    @Autowired
    @JvmField
    var mType = 1

    @Autowired
    @JvmField
    var mNewCount = 0

    private val viewModel by viewModels<InfomationListModel>()

    private val adapter by lazy {
        InfomationAdapter(R.layout.my_item_infomation_list).apply {
            // The callback receives the page number that the list asks for next.
            setLoadMoreListener {
                viewModel.setQueryArgs(mType, it)
            }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build(
                    "/my/activity/my_notice_news"
                ).withInt("mId", this.data[position].articleId)
                    .navigation()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setQueryArgs(mType, 1)
        viewModel.infoResult.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            // A failed result gives null here, so the list is left unchanged.
            it.getOrNull()?.let {
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }
        }
    }

    override fun initData() {
        binding.messageCountTv.text = mNewCount.toString()
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.setQueryArgs(mType, 1)
        }
    }
}
