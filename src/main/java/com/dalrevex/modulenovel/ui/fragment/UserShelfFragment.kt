/*
 * Shows a user's bookshelf as a paged list. ShelfModel is asked for a range of shelf items for
 * mUserId, and its range result fills the list view with the items and the total count. The first
 * request and pull-to-refresh both pass 1, while load-more passes on whatever value the adapter's
 * callback gives.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.UserShelfListAdapter
import kotlin.jvm.JvmField

/**
 * @Description 用户书架
 */
@Route(path = "/novel/fragment/user_shelf")
class UserShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mUserId = 0

    private val shelfViewModel by viewModels<ShelfModel>()

    private val userShelfAdapter by lazy {

        UserShelfListAdapter().apply {
            //分页加载事件
            setLoadMoreListener {
                // The callback's argument goes into the same slot that refreshShelf and the first
                // request fill with 1.
                shelfViewModel.requestRange(mUserId, it)
            }
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position] as ShelfItemBean
                NovelUtils.markFavorite(bean.novel_id)
            }
        }
    }

    private fun refreshShelf() {
        shelfViewModel.requestRange(mUserId, 1)
    }

    override fun afterInitData() {
        super.afterInitData()
        //书架范围查询请求
        shelfViewModel.requestRange(mUserId, 1)
        //书架范围查询结果
        shelfViewModel.getRangeResult().observeKtStateView(
            true,
            errorTipResId = R.mipmap.icon_shell_lock,
            stateMessage = "已开启书架隐私"
        ) { result ->
            result.getOrNull()?.let {
                // Only a result that holds a value reaches this line, and both the list and the
                // total count are handed over together.
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(userShelfAdapter)
        binding.srv.setOnRefreshListener {
            refreshShelf()
        }

    }



}
