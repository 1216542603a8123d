/*
 * Screen listing the user's column posts. It starts the first request through ColumnPostListModel
 * before the view is set up, pushes each successful posts result into the refreshable list, and
 * opens the comment list for a tapped post.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.R
import com.dalrevex.module_column.logic.viewmodel.ColumnPostListModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding

@Route(path = "/column/activity/my_column_post_list")
class MyColumnPostListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

//region Adapter相关

    private val postAdapter by lazy {
        ColumnPostListAdapter(R.layout.column_item_column_post_list_layout).apply {
            // Load-more passes whatever value the list's callback supplies to setColumnId, while
            // refresh and the first load pass 1.
            setLoadMoreListener { column.setColumnId(it) }
            setOnItemClickListener { _, _, i ->
                ARouter.getInstance().build("/column/activity/my_column_comment_list")
                    .withInt("mColumnId", data[i].columnId).navigation()
            }
        }
    }
//endregion


    private val column by viewModels<ColumnPostListModel>()
    //region 注册View相关
    override fun initView() {

        binding.run {

            titleBar.setTitle("专栏评论")
            srv.setAdapter(postAdapter)
            srv.setOnRefreshListener { column.setColumnId(1) }

        }
    }

    //endregion

    //region 业务请求

    override fun initEarly() {
        super.initEarly()
        showLoading()
        column.setColumnId(1)
        observeKt(column.posts) { result ->
            result.getOrNull()?.run {
                binding.srv.updateData(data.dataList, data.totalCount)
            }
        }
    }
//endregion

}
