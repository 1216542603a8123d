/*
 * Shows the user's subscribed columns as a paged, pull-to-refresh list and lets them select
 * several columns and act on them in bulk. Each page request goes through loadPage into
 * ColumnSubListModel, and its subColumns result fills the list. A "columnSubEdit" bus event
 * switches between edit mode and normal mode. In edit mode a tap selects or deselects a row;
 * otherwise a tap opens the column detail. The action text sends the selected ids after a confirm
 * dialog, and any non-null autoSubscribeResult reloads the list from page 1.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.column.ColumnSubBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.databinding.ColumnFragmentSubListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnSubListModel
import com.dalrevex.module_column.ui.adapter.ColumnSubListAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.union_basic.ext.showToast

/**
 * [订阅专栏管理]
 */
@Route(path = "/column/fragment/column_sub_list")
class ColumnSubListFragment : BaseBindingFragment<ColumnFragmentSubListBinding>() {

    private val subListModel: ColumnSubListModel by viewModels()

    private val adapter by lazy {
        ColumnSubListAdapter().apply {
            // The list passes the page it wants to load next, so paging and refresh both go
            // through loadPage.
            setLoadMoreListener { loadPage(it) }
            setOnItemClickListener { _, _, position ->
                // 编辑模式下切换选中状态，否则进入专栏详情
                if (editMode) {
                    data[position].let {
                        // The selection flag lives on the list item itself and is changed in
                        // place, so only this row needs redrawing.
                        it.isSelected = !it.isSelected
                    }
                    notifyItemChanged(position)
                } else {
                    // The detail screen gets this row's columnId under the key "mColumnId".
                    ARouter.getInstance().build("/column/activity/column_detail")
                        .withInt(
                            "mColumnId",
                            data[position].columnId
                        ).navigation()
                }
            }
        }
    }

    /**
     * The adapter flag and the action text's visibility must change together, so the button is
     * only visible while rows can be selected.
     */
    private fun switchEditMode(edit: Boolean) {
        adapter.editMode = edit
        binding.cancelSubText.isVisible = edit
    }

    private fun loadPage(page: Int) {
        // A page-1 request sets mReload before it asks the model for data.
        if (page == 1) binding.recyclerView.mReload = true
        subListModel.setColumnId(page)
    }

    override fun initData() {
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnRefreshListener {
            loadPage(1)
        }
        binding.cancelSubText.setOnClickListener {
            // The selection is read from the adapter when the button is clicked, so it holds every
            // row toggled since edit mode was turned on.
            val checkList = adapter.data.filter { it.isSelected }
            if (checkList.isEmpty())
                "未选择专栏".showToast()
            else
                XPopup.Builder(activity).asConfirm(
                    "确定要${binding.cancelSubText.text}这些专栏吗？",
                    "",
                    "取消",
                    "确定",
                    {
                        // For example, ids [3, 7] become "3, 7", because List.toString puts a
                        // comma and a space between items.
                        showLoading()
                        // 选中专栏的id以逗号拼接
                        subListModel.setColumnIds(
                            checkList.map { it.column.id }
                                .toString().replace("[", "").replace("]", ""))
                    },
                    null,
                    false,
                    R.layout.common_dialog_common
                ).show()
        }
        // Each event flips the current mode, whatever Boolean it carries.
        LiveEventBus.get("columnSubEdit", Boolean::class.javaObjectType).observe(this) {
            switchEditMode(!adapter.editMode)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)

        // onComplete stops the refresh indicator; a successful result passes the page's rows and
        // the total count to the list.
        subListModel.subColumns.observeResult(onComplete = {
            binding.recyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                binding.recyclerView.updateData(it.data.dataList, it.data.totalCount)
            }
        }

        // Any non-null autoSubscribeResult reloads the list from page 1.
        subListModel.autoSubscribeResult.observeResult {
            it.getOrNull()?.let {
                loadPage(1)
            }
        }


    }


}
