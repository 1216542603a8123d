/*
 * Shows a paged, pull-to-refresh list of subscribed works in one of two modes chosen by mType, and
 * lets the user select items and cancel them in bulk. Every load goes through loadPage, which
 * picks the view-model request by mode, and the two list results both fill the list and stop the
 * refresh spinner. Each "listen_sub_edit" event flips edit mode, which changes what a tap does and
 * shows the cancel button. A successful cancel reply reloads page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenSubModel
import com.dalrevex.modulenovel.ui.adapter.ListenSubManagerListAdapter
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/fragment/listen_sub_list")
class ListenSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>() {

    //1.无痕订阅 其他.自动追订
    @Autowired
    @JvmField
    var mType: Int = 1

    private val viewModel by viewModels<ListenSubModel>()

    /**
     * In edit mode a tap flips the row's selection and redraws only that row; otherwise it calls
     * NovelUtils.removeNovel with the row's listenId. Load-more passes its page number straight to
     * loadPage.
     */
    private val adapter by lazy {
        ListenSubManagerListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (editMode) {
                    data[position].isSelected = data[position].isSelected.not()
                    notifyItemChanged(position)
                } else
                    NovelUtils.removeNovel(data[position].listenId)
            }
            setLoadMoreListener { loadPage(it) }
        }
    }

    /**
     * Keeps the adapter's edit mode and the cancel button's visibility in step, so rows can only
     * be selected while the button is shown.
     */
    private fun setCancelSubVisible(value: Boolean) {
        adapter.editMode = value
        binding.cancleSub.isVisible = value
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        viewModel.apply {
            // A failed result gives null from getOrNull and leaves the list as it was.
            observeResult(getSubListResult(), onComplete = {
                binding.srv.setRefreshing(false)
            }) {
                it.getOrNull()?.let { res ->
                    binding.srv.updateData(res.data.dataList, res.data.totalCount)
                }
            }
            observeResult(getSubSortResult(), onComplete = {
                binding.srv.setRefreshing(false)
            }) {
                it.getOrNull()?.let { res ->
                    binding.srv.updateData(res.data.dataList, res.data.totalCount)
                }
            }
            // These two results answer a cancel request, so a success reloads from page 1 to show
            // the list without the cancelled works.
            observeResult(getSearchResult()) {
                if (it.getOrNull() != null) {
                    loadPage(1)
                }
            }
            observeResult(getSubListenIdsResult()) {
                if (it.getOrNull() != null) {
                    loadPage(1)
                }
            }
        }
    }

    override fun initData() {
        with(binding) {
            srv.setAdapter(adapter)
            srv.setOnRefreshListener {
                loadPage(1)
            }
            cancleSub.text = if (mType == 1) "取消无痕订阅" else "取消自动追订"
            cancleSub.setOnClickListener {
                onCancelClick(binding)
            }
        }

        listOf("listen_sub_edit").forEach {
            LiveEventBus.get(it, Boolean::class.java)
                .observe(this) {
                    // The event's Boolean value is ignored; each event toggles the current mode.
                    setCancelSubVisible(!adapter.editMode)
                }
        }

    }

    private fun loadPage(page: Int) {
        // Only a page-1 load sets mReload; later pages leave it as it is.
        if (page == 1) {
            binding.srv.mReload = true
        }
        if (mType == 1) {
            // The early return makes each call send exactly one request, by sort id in mode 1 or
            // by type id otherwise.
            viewModel.setSubSortId(page)
            return
        }
        viewModel.setSubTypeId(page)
    }


    private fun onCancelClick(binding: NovelFragmentNovelSubListBinding) {
        val listenIdList = adapter.data
            .filter {
                it.isSelected
            }.toMutableList()
        // With nothing selected, a toast is shown and no dialog opens.
        if (listenIdList.isEmpty()) {
            "未选择作品".showToast()
            return
        }

        XPopup.Builder(activity)
            .asConfirm(
                "确定要${binding.cancleSub.text}这些作品吗？",
                "",
                "取消",
                "确定",
                {
                    showLoading()
                    // The selected ids become one string: ids 12 and 34 give "[12, 34]" from
                    // toString, then "12, 34" once the brackets are removed.
                    listenIdList.map {
                        it.listenId
                    }.toString()
                        .replace("[", "")
                        .replace("]", "")
                        .apply {
                            if (mType == 1) {
                                viewModel.setSearchKeyword(this)
                            } else {
                                viewModel.setSubListenIds(this)
                            }
                        }
                },
                null,
                false,
                com.dalrevex.modulecommon.R.layout.common_dialog_common
            )
            .show()
    }
}
