/*
 * Shows a paged list of reading history or listening records, chosen by mIsListen, in a
 * pull-to-refresh recycler view. Page loads go out through HistoryListModel.setParams and return
 * on historyResult, which feeds updateData. Row deletions go out through setQuery and return on
 * queryResult carrying the row position. A flagResult emission requests page 1 again. Shelf
 * toggles call ListenRepository or NovelUtils directly and redraw only the touched row once the
 * call succeeds.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.util.Success
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.viewmodel.HistoryListModel
import com.dalrevex.union_basic.ext.BooleanExt
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.otherwise
import kotlin.jvm.JvmField

/**
 *  历史、听书记录列表
 */
@Route(path = "/novel/fragment/history_list")
class HistoryListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Marked for router injection. False lists reading history and true lists listening records,
     * and every request and click handler reads it at call time.
     */
    @Autowired
    @JvmField
    var mIsListen: Boolean = false

    /**
     * Built lazily on first use in initData, so the listeners it installs can reach viewModel and
     * the current mIsListen.
     */
    private val adapter by lazy{
        HistoryListAdapter(this, R.layout.novel_item_history).apply {
                // The load-more callback passes the requested page number together with the
                // current mode.
                setLoadMoreListener {
                    viewModel.setParams(it, mIsListen)
                }
                addChildClickViewIds(R.id.tv_shell, R.id.rl_delete)
                setOnItemChildClickListener { adapter, view, position ->
                    val works = data[position]
                    when (view.id) {
                        // In every branch the local shelf flag is flipped and only this row is
                        // redrawn, and only on success. In listening mode, success means a
                        // non-null response whose code is 200.
                        R.id.tv_shell -> {
                            if (works.isShelf) {
                                if (mIsListen) {
                                    ListenRepository.getListenSummary(works.bookId.toString()).observeResult { result ->
                                            val response = result.getOrNull()
                                            if (null != response) {
                                                if (response.code == 200) {
                                                    works.setShelf(!works.isShelf)
                                                    notifyItemChanged(position)
                                                }
                                            }
                                        }
                                } else {
                                    NovelUtils.getService().delBookshelfNew(works.bookId.toString(), {
                                        works.setShelf(!works.isShelf)
                                        notifyItemChanged(position)
                                    })
                                }
                            } else {
                                if (mIsListen) {
                                    ListenRepository.deleteListen(works.bookId).observeResult { result ->
                                            val response = result.getOrNull()
                                            if (null != response) {
                                                if (response.code == 200) {
                                                    works.setShelf(!works.isShelf)
                                                    notifyItemChanged(position)
                                                }
                                            }
                                        }
                                } else {
                                    NovelUtils.getService().addBookshelfNew(works.bookId, {
                                        works.setShelf(!works.isShelf)
                                        notifyItemChanged(position)
                                    })
                                }
                            }
                        }
                        // The row is not removed here but only when queryResult reports back.
                        R.id.rl_delete -> {
                            // The row position rides along as callback data, and queryResult later
                            // removes exactly that row. A listening record is deleted by its audiobook's id.
                            viewModel.setQuery(if (mIsListen) works.bookId else works.historyId, mIsListen,position)
                        }
                    }
                }
                // A listening row runs removeNovel and yields Success, so the otherwise block is
                // skipped. A reading row yields Otherwise, so markFavorite runs instead.
                setOnItemClickListener { adapter, view, position ->
                    val works = data[position]
                    val result: BooleanExt<Unit> = if (mIsListen) {
                        NovelUtils.removeNovel(works.bookId)
                        Success(Unit)
                    } else Otherwise
                    result.otherwise {
                        NovelUtils.markFavorite(works.bookId)
                    }
                }
            }
    }


    private val viewModel: HistoryListModel by viewModels()

    /**
     * Attaches the adapter and makes pull-to-refresh request page 1 in the current mode.
     */
    override fun initData() {
        binding.srv
            .run {
                setAdapter(this@HistoryListFragment.adapter)
                setOnRefreshListener {
                    refreshFirstPage()
                }
            }
    }

    override fun afterInitData() {
        super.afterInitData()
        // The loading indicator is shown before the first page is requested.
        showLoading()
        viewModel.setParams(1, mIsListen)
        // onComplete stops the refresh spinner. The data block only updates the list when the
        // result holds a value, passing that page's list and the total count.
        viewModel.historyResult.observeResult(
            onComplete ={
                binding.srv.setRefreshing(false)
            }) {
                it.getOrNull()?.let { data ->
                    binding.srv
                        .updateData(
                            data.data.dataList,
                            data.data.totalCount
                        )
                }
            }
        // callBackData is the position sent with setQuery. A value that is not an Int is ignored,
        // and nothing is removed.
        viewModel.queryResult.observeResult {
                it.getOrNull()?.let {
                    it.callBackData?.let { callBackData ->
                        (callBackData as? Int)?.let { position ->
                            adapter.removeAt(position)
                        }
                    }
                }
            }
        viewModel.flagResult.observeResult(
            false) {
                it.getOrNull()?.let {
                    // Marks the view for a reload before page 1 is requested again.
                    binding.srv.mReload = true
                    viewModel.setParams(1, mIsListen)
                }
            }
    }

    /**
     * Shows the loading indicator and passes the current mode to setShowAll. This method does not
     * request a page itself.
     */
    fun reload() {
        showLoading()
        viewModel.setShowAll(mIsListen)
    }

    private fun refreshFirstPage() {
        viewModel.setParams(1, mIsListen)
    }
}
