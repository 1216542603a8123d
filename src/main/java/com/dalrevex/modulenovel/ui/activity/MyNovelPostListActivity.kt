/*
 * Shows the user's posts as a titled, refreshable list, for audiobooks or for novels depending on
 * the routed isListen flag. initEarly shows loading, passes isListen to the view model and
 * observes its result, pushing each response's page data into the list. initView sets the title
 * and the adapter, and sends the same parameters again on pull-to-refresh. Tapping a row opens the
 * listen index with that row's listenId, or the novel index with its novelId.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.MyNovelPostListModel
import com.dalrevex.modulenovel.ui.adapter.ReleaseDirectoryListAdapter
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.network.ApiResponse

@Route(path = "/novel/activity/my_novel_post_list")
class MyNovelPostListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * 是否为听书
     */
    @JvmField
    @Autowired
    var isListen: Boolean = false

    /**
     * VM
     */
    private val viewModel by viewModels<MyNovelPostListModel>()

    /**
     * 评论适配器
     */
    private val adapter: ReleaseDirectoryListAdapter by lazy {
        // Built lazily, so listenMode takes whatever value isListen holds when initView first
        // touches the adapter.
        ReleaseDirectoryListAdapter().apply {
            listenMode = isListen
            // The position indexes the adapter's data, so the id sent is the tapped row's; the
            // keys mListenId and mNovelId match the @Autowired fields of the two index activities.
            setOnItemClickListener { _, _, position ->
                isListen.yes {
                    ARouter.getInstance()
                        .build("/novel/activity/my_post_listen_index")
                        .withInt("mListenId", data[position].listenId)
                        .navigation()
                }.otherwise {
                    ARouter.getInstance()
                        .build("/novel/activity/my_post_novel_index")
                        .withInt("mNovelId", data[position].novelId)
                        .navigation()
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setPostParams(isListen, 1)
        viewModel.getPostListResult().observeData {
            // When getOrNull yields null, run is skipped and the list keeps its current content.
            val response = it.getOrNull() as ApiResponse<*>?
            response?.run {
                // The response data is cast to PageListBean, and its dataList and totalCount feed
                // the list.
                with((data as PageListBean<*>)) {
                    binding.srv.updateData(dataList, totalCount)
                }
            }
        }
    }

    override fun initView() {
        //标题
        binding.titleBar
            .setTitle(if (isListen) "有声评论" else "小说评论")
        binding.srv
            .setAdapter(adapter)
        binding.srv
            .setOnRefreshListener {
                // Refresh sends the same parameters as initEarly; the results arrive through the
                // observer registered there.
                viewModel.setPostParams(isListen, 1)
            }
    }
}
