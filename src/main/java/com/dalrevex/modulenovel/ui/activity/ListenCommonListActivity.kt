/*
 * Shows a paged listening list in one of two ways: by type id, or as a single list loaded by mAdSn
 * when that field has text. requestPage is the one entry point for the first load, pull-to-refresh
 * and load-more, and it picks between the two view-model calls. Two observers in initEarly put
 * either result into the same srv list and stop its refresh indicator. The adapter class depends
 * on the skin name, and tapping an item passes that row's listenId to NovelUtils.removeNovel.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.LHListenListAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter
import app.util.hasText
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/activity_listen_common_list")
class ListenCommonListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Type id passed to loadListPage on every page request.
     */
    @JvmField
    @Autowired
    var mTypeId = 0

    @JvmField
    @Autowired
    var mTitle = ""

    /**
     * Defaults to TYPE_SORT; initView copies it into viewModel.listType.
     */
    @JvmField
    @Autowired
    var mType = TYPE_SORT

    /**
     * When hasText is true, every request goes through loadAdSn instead of paging by type.
     */
    @JvmField
    @Autowired
    var mAdSn = ""


    private val viewModel by viewModels<CommonListenModel>()

    /**
     * The skin name is read once, on first access, and that choice lasts for the activity's
     * lifetime.
     */
    private val adapter by lazy {
        if (SkinUtils.getSkinName() == "lh"){
            LHListenListAdapter()
        }else{
            ListenListAdapter()
        }
    }

    /**
     * In the mAdSn branch the page number is ignored, so a load-more for page 3 calls
     * loadAdSn(mAdSn) again. srv.mReload is set only in the other branch, and only for page 1.
     */
    private fun requestPage(page: Int) {
        if (mAdSn.hasText()){
            viewModel.loadAdSn(mAdSn)
        }else{
            if (page == 1) {
                binding.srv.mReload = true
            }
            viewModel.loadListPage(mTypeId, page)
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        requestPage(1)
        // Both success and error stop the refresh indicator, so a failed refresh does not leave it
        // spinning.
        observeDataWithStateView(viewModel.listPageResult, true, onError = { binding.srv.isRefreshing = false }) {
            binding.srv.isRefreshing = false
            it.getOrNull()?.let { e ->
                binding.srv.updateData(e.data.dataList,
                    e.data.totalCount
                )
            }
        }
        observeDataWithStateView(viewModel.adSnResult, true, onError = { binding.srv.isRefreshing = false }) {
            binding.srv.isRefreshing = false
            it.getOrNull()?.let { e ->
                binding.srv.updateData(e.data,
                    e.data.size
                )
            }
        }
    }

    override fun initView() {
        binding.apply {
            viewModel.listType = mType
            this.titleBar.setTitle(mTitle)
            srv.setOnRefreshListener {
                requestPage(1)
            }
            srv.setAdapter(adapter.apply {
                setLoadMoreListener {
                    requestPage(it)
                }
                // The row is looked up in the adapter's data by the clicked position.
                setOnItemClickListener { adapter, view, position ->
                    NovelUtils.removeNovel(data[position].listenId)
                }

            })
        }
    }

    /**
     * Allowed values for mType; TYPE_SORT is the default.
     */
    companion object {
        /**排序*/
        const val TYPE_SORT = "listen_list_sort"

        /**热播*/
        const val TYPE_HOT = "listen_list_hot"

        /**必听*/
        const val TYPE_BEST = "listen_list_best"

        /**最近更新*/
        const val TYPE_UPDATE = "listen_list_update"
    }
}
