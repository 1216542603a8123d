/*
 * Shows book lists in a paged, pull-to-refresh list and lets the user open, edit or delete each
 * one. Loading, paging and refresh all go through loadPage, which hands the page to
 * BookListViewModel. categoryResult then passes rows and a total count back to the list. Deletion
 * is confirmed first, then sent to the view model with the list id and row position. pairResult
 * later uses that position to remove the row.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel
import com.dalrevex.union_basic.ext.showToast
import unnamed.MyBookListBean

@Route(path = "/novel/fragment/my_book_list")
class MyBookListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<BookListViewModel>()
    /**
     * Built once and shared by every row's more button. It is null if there is no activity when
     * first read, and then no menu listeners are set.
     */
    private val moreDialog by lazy {
        activity?.let { CommentMoreDialog(it) }
    }
    private val adapter by lazy {
        BookListAdapter2(R.layout.novel_item_booklist).apply {
            // The page value from the load-more callback is converted to Int and passed to
            // loadPage.
            setLoadMoreListener {
                loadPage(
                    it.toInt()
                )
            }
            setOnItemClickListener { adapter, _, position ->
                val myBookListBean= adapter.data[position]as MyBookListBean
                // A plain row tap passes only the booklistId. The edit action below also passes
                // true.
                NovelUtils.updateStatus(myBookListBean.booklistId)

            }
            // Child clicks fire only for registered ids, so this line is what lets the more-button
            // handler below run.
            addChildClickViewIds(R.id.more_ibtn)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.more_ibtn -> {
                        val mPopup = XPopup.Builder(context)
                        // The dialog instance is shared, so its user id and listeners are assigned
                        // again on each tap to point at the row just tapped.
                        moreDialog?.apply {
                            // The user id falls back to 0 when no user info is available.
                            mUserId = MyUtils.getUserInfo()?.userId ?: 0
                            (adapter.data[position] as MyBookListBean?)?.let { myBookListBean ->
                                editClickListener = {
                                    NovelUtils.updateStatus(myBookListBean.booklistId,true)
                                }
                                // Deletion starts only from the confirm button. The row position
                                // travels with the id so the result can remove the right row.
                                deleteClickListener = {
                                    XPopup.Builder(context)
                                        .asConfirm(
                                            "您确定要删除此书单吗?",
                                            "",
                                            "取消",
                                            "确定",
                                            {
                                                viewModel.setPairParams(
                                                    myBookListBean.booklistId,
                                                    position
                                                )
                                            },
                                            null,
                                            false,
                                            CommonR.layout.common_dialog_common
                                        )
                                        .show()
                                }
                            }
                        }
                        mPopup.asCustom(moreDialog).show()
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(adapter)
        // Pull-to-refresh always reloads from page 1.
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        // onComplete turns off the refresh indicator. A successful result passes its dataList and
        // totalCount to updateData.
        viewModel.categoryResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { data ->
                binding.srv.updateData(data.data.dataList, data.data.totalCount)
            }
        }
        viewModel.pairResult.observeResult {
            it.getOrNull()?.let { result ->
                val position =result.callBackData
                if (position != null) {
                    (position as? Int)?.let { adapter.removeAt(it) }
                }
                "删除成功".showToast()
            }
        }
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets mReload, marking a first load or refresh as a reload. Other pages leave
        // it unchanged.
        if (page == 1) binding.srv.mReload = true
        viewModel.setCategoryId(page)
    }
}
