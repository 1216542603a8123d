/*
 * Shows a paged list of subscribed novels for one of two subscription kinds, chosen by mType, and
 * lets the user select items and cancel them together. The first load, a pull to refresh and each
 * successful cancellation call loadPage(1), which asks NovelSubModel for a page; the pagingResult
 * observer then pushes that page into binding.srv. Each "novel_sub_edit" event flips the adapter
 * between checkable and normal mode, and the mode decides whether a tap selects a row or calls
 * NovelUtils.markFavorite. The cancel button gathers the selected rows, asks for confirmation,
 * then sends their ids to the model through one of two inputs that depend on mType.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSubModel
import com.dalrevex.modulenovel.ui.adapter.NovelSubListAdapter
import app.model.BookListItem
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/fragment/novel_sub_list")
class NovelSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>() {

    private val viewModel: NovelSubModel by viewModels()

    /**
     * Injected by ARouter. The value 1 picks one subscription kind and any other value picks the
     * other; it sets the button text and which model input unsubscribeSelected uses.
     */
    @Autowired
    @JvmField
    var mType = 1

    private val adapter by lazy {
        NovelSubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (checkable) {
                    val item = data[position] as BookListItem
                    item.isSelected = !item.isSelected
                    notifyItemChanged(position)
                } else {
                    NovelUtils.markFavorite(data[position].novelId)
                }
            }
            setLoadMoreListener { page -> loadPage(page) }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        // A null result skips updateData; dataList and totalCount come from the page bean.
        viewModel.pagingResult.observeResult(
            onComplete = { binding.srv.setRefreshing(false) },
            block = {
                it.getOrNull()?.let {
                    val page = it.data as PageListBean<*>
                    binding.srv.updateData(page.dataList, page.totalCount)
                }
            }
        )
        // Both inputs report an unsubscribe, and a non-null result reloads from page one so that
        // cancelled items drop out of the list.
        viewModel.keywordResult.observeResult(
            false,
            block = {
                if (it.getOrNull() != null) {
                    loadPage(1)
                }
            }
        )
        viewModel.searchTagResult.observeResult(
            false,
            block = {
                if (it.getOrNull() != null) {
                    loadPage(1)
                }
            }
        )
    }

    override fun initData() {
        binding.srv.setAdapter(adapterOf())
        binding.srv.setOnRefreshListener {
            onRefreshRequested()
        }
        binding.cancleSub.text = if (mType == 1) "取消无痕订阅" else "取消自动追订"
        binding.cancleSub.setOnClickListener {
            onCancelButtonClick(binding, it)
        }
        // Toggles the selection mode of the list
        LiveEventBus.get("novel_sub_edit", Boolean::class.javaObjectType).observe(this) {
            // The posted Boolean is ignored, so each event flips the current mode.
            updateEditMode(!adapterOf().checkable)
        }
    }

    private fun onRefreshRequested() {
        loadPage(1)
    }

    private fun onCancelButtonClick(
        binding: NovelFragmentNovelSubListBinding,
        it: View
    ) {
        val selectedList = arrayListOf<BookListItem>()
        // Takes a snapshot at click time, and the confirm callback works on this snapshot.
        selectedList.addAll(adapterOf().data.filter {
            (it as BookListItem).isSelected
        })
        if (selectedList.isEmpty()) {
            showToast("未选择作品")
        } else {
            XPopup.Builder(activity)
                .asConfirm(
                    "确定要${binding.cancleSub.text}这些作品吗？",
                    "",
                    "取消",
                    "确定",
                    {
                        unsubscribeSelected(selectedList)
                    },
                    null,
                    false,
                    R.layout.common_dialog_common
                ).show()

        }
    }

    private fun updateEditMode(checkable: Boolean) {
        adapterOf().checkable = checkable
        // The cancel button is visible only while rows can be selected.
        binding.cancleSub.visibility = if (checkable) View.VISIBLE else View.GONE
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets mReload, so load-more requests leave it unchanged.
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setPagingParams(mType, page)
    }

    private fun unsubscribeSelected(selectedList: MutableList<BookListItem>) {
        showLoading()
        val list = selectedList.map { it.novelId }
        // Ids as a comma-separated string without the list brackets
        val join = list.toString().replace("[", "").replace("]", "")
        if (mType == 1) {
            viewModel.setKeywordInput(join)
        } else {
            viewModel.setSearchTag(join)
        }
    }

    private fun adapterOf(): NovelSubListAdapter = adapter
}
