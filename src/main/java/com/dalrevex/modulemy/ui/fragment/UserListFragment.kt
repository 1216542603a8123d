/*
 * A fragment shows a paged, pull-to-refresh list of users, and the integer mType decides what that
 * list is and how its rows react. initData attaches the refresh listener and the adapter.
 * afterInitData then asks for page 1 and observes the view model's listResult, whose pages go into
 * the SmartRecyclerView. Every load runs through loadPage, which hands type, keyword and page to
 * the view model. updateKeyword either reloads at once or sets mReload so that onResume reloads
 * later.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.UserListModel
import com.dalrevex.modulemy.ui.adapter.UserListAdapter
import kotlin.jvm.JvmField

@Route(path = "/my/fragment/user_list")
class UserListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * ARouter injects this from the route's extras; the adapter copies it into mode only once.
     */
    @Autowired
    @JvmField
    var mType: Int = 0

    var keyword = ""

    var mReload = false

    /**
     * Before initialization this only stores the keyword, and the first load in afterInitData uses
     * it. After initialization, a call without reload leaves the new keyword unused until the next
     * onResume.
     */
    fun updateKeyword(value: String, reload: Boolean = false) {
        keyword = value
        if (initialized) {
            if (reload) {
                showLoading()
                loadPage(1)
            } else {
                mReload = true
            }
        }
    }


    private val mViewModel by viewModels<UserListModel>()

    /**
     * The adapter is built when initData first touches it, and mType is copied into mode at that
     * moment.
     */
    private val adapter: UserListAdapter by lazy {
        UserListAdapter().apply {
            mode = mType
            setLoadMoreListener {
                loadPage(it)
            }
            addChildClickViewIds(R.id.attention_tv)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.attention_tv) {
                    val userInfo = data[position]
                    // mode 3 toggles the block state, the other modes toggle the follow state
                    if (mode == 3) {
                        MyUtils.getService()
                            .blackUser(userInfo.userId, !userInfo.isBlackValue, this@UserListFragment) {
                                // The flag is flipped only when the service reports back, and only
                                // then is the row redrawn.
                                data[position].setBlack(!data[position].isBlackValue)
                                notifyItemChanged(position)
                            }
                    } else {
                        MyUtils.getService()
                            .followUser(
                                userInfo.userId,
                                if (userInfo.isFollow()) 2 else 1,
                                this@UserListFragment
                            ) {
                                data[position].setFollowFlag(
                                    !data[position].isFollow())
                                notifyItemChanged(position)
                            }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                if (mode == 0) {
                    MyUtils.openAuthorIndex(data[position].userId)
                } else {
                    MyUtils.deleteItem(data[position].userId)
                }
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setOnRefreshListener {
            loadPage(1)
        }
        binding.smartRecyclerView.setAdapter(adapter)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        observeResult(
            mViewModel.listResult,
            false,
            onComplete = {
                binding.smartRecyclerView.setRefreshing(false)
            }
        ) { result ->
            result.getOrNull()?.let { data ->
                when (mType) {
                    1 -> {
                        data.data.dataList.forEach { it.setFollowFlag(true) }
                    }
                    3 -> {
                        data.data.dataList.forEach { it.setBlack(true) }
                    }
                }
                binding.smartRecyclerView.updateData(
                    data.data.dataList,
                    data.data.totalCount
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isInitialized guards binding, and mReload is cleared so later resumes don't reload
        // again.
        if (initialized && mReload) {
            showLoading()
            loadPage(1)
            mReload = false
        }
    }


    /**
     * Page 1 sets the recycler view's mReload before the query, and later pages do not set it.
     */
    private fun loadPage(page: Int) {
        // page 1 starts a fresh list
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        mViewModel.setQuery(mType, keyword, page)
    }
}
