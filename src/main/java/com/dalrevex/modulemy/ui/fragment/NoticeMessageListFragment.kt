/*
 * Shows a paged list of notice messages of one type. loadPage is the only path for requests: for
 * page 1, on first load and on refresh, it also sets the list's mReload flag, and it passes every
 * page to the view model. Results from messageResult refill the list along with the total count.
 * Tapping a row opens the reply list for that comment and article, and tapping the work name opens
 * the article itself.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeMessageListModel
import com.dalrevex.modulemy.ui.adapter.NoticeMessageListAdapter

/**
 * 公告消息
 */
@Route(path = "/my/fragment/notice_message_list")
class NoticeMessageListFragment :
    BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    @Autowired
    @JvmField
    var mType = 0

    @Autowired
    @JvmField
    var mNewCount = 0

    private val viewModel by viewModels<NoticeMessageListModel>()

    /**
     * The adapter is built on first access, so mode takes the value mType holds at that moment and
     * does not follow later changes to mType.
     */
    private val adapter by lazy {
        NoticeMessageListAdapter().apply {
            mode = mType
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                val bean = this.data[position]
                ARouter.getInstance().build("/my/activity/my_notice_news_reply_list")
                    .withInt("mCommentId", bean.getCommentId())
                    .withInt("mArticleId", bean.getNotice().articleId)
                    .navigation()
            }
            // Child clicks fire only for views registered here, which is why the listener below
            // checks for work_name_tv.
            addChildClickViewIds(R.id.work_name_tv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.work_name_tv) {
                    ARouter.getInstance().build("/my/activity/my_notice_news")
                        .withInt("mId", this.data[position].getNotice().articleId)
                        .navigation()
                }
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        viewModel.messageResult.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }
        }
    }

    override fun initData() {
        binding.messageCountTv.text = mNewCount.toString()
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            loadPage(1)
        }
    }

    private fun loadPage(page: Int){
        // Only page 1 sets mReload, and later pages leave the flag as it is.
        if (page == 1) binding.smartRecyclerView.mReload = true

        // setQueryParams takes the page first and then the type.
        viewModel.setQueryParams(page,mType)
    }
}
