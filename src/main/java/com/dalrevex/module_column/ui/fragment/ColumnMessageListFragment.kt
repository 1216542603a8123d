/*
 * Lists column messages of one type together with a new-message count, and opens a comment list or
 * an article when the user taps. initData shows mNewCount and attaches the adapter and the refresh
 * listener. afterInitData then loads page one and observes the message results, feeding their
 * items and total count into the list. Refresh and load-more both reach loadPage, which passes the
 * page and mType to the view model.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.logic.viewmodel.ColumnMessageListModel
import com.dalrevex.module_column.ui.adapter.ColumnMessageListAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import kotlin.jvm.JvmField

@Route(path = "/column/fragment/column_message_list")
class ColumnMessageListFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    @Autowired
    @JvmField
    var mType: Int = 0

    @Autowired
    @JvmField
    var mNewCount: Int = 0

    private val viewModel by viewModels<ColumnMessageListModel>()

    private val adapter by lazy {
        ColumnMessageListAdapter().apply {
            // The adapter copies mType when it is first built in initData, and both click handlers
            // read that copy.
            messageType = mType
            setLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Type 2 items read the filter option, and a parentId of 0 falls back to the
                // item's own commentId. Otherwise the parent id is sent, so parentId 42 opens
                // comment 42. Every other type uses the reply post's id.
                val commentId = if (messageType == 2) {
                    if (item.filterOption.parentId == 0) {
                        item.filterOption.commentId
                    } else {
                        item.filterOption.parentId
                    }
                } else {
                    item.replyPost.replyId
                }
                ARouter.getInstance().build("/column/activity/column_comment_list")
                    .withInt("mArticleId", if (messageType == 2) item.filterOption.relatedArticleId else item.articleId)
                    .withInt("mCommentId", commentId)
                    .navigation()
            }
            // Registering this view id lets the child-click listener below receive taps on the
            // title, which opens the article.
            addChildClickViewIds(R.id.work_name_tv)
            setOnItemChildClickListener { _, view1, position ->
                if (view1.id == R.id.work_name_tv) {
                    ARouter.getInstance().build("/column/activity/column_article_detail")
                        .withInt("mArticleId",
                            if (messageType == 2) data[position].filterOption.relatedArticleId else data[position].articleId)
                        .navigation()
                }
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        viewModel.messages.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let { response ->
                binding.smartRecyclerView.updateData(
                    response.data.dataList, response.data.totalCount
                )
            }
        }
    }

    override fun initData() {
        binding.messageCountTv.setText(mNewCount.toString())
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    private fun reloadFirstPage() {
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        // The view model gets the page before the message type.
        viewModel.updateQuery(page, mType)
    }

}
