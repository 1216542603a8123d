/*
 * Shows a three-column grid of avatar frames in one of two modes, chosen by the "groupId"
 * argument. With -1 it lists the user's own frames, where buttons wear or take off a frame. With
 * any other value it pages through that group's frames, where tapping a frame previews it in the
 * host activity. Row clicks and page loads call the view model, whose result LiveData are observed
 * in initData and written back into the adapter. The last clicked row is kept in selectedPosition
 * so the wear and take-off results can update that row.
 */
package com.dalrevex.modulemy.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity
import com.dalrevex.modulemy.ui.adapter.EditAvatarFrameAdapter
import com.dalrevex.modulemy.ui.adapter.EditAvatarFrameMineAdapter
import com.dalrevex.modulemy.ui.dialog.AvatarFrameDetailDialog
import com.dalrevex.union_basic.ext.Otherwise
import app.bean.AvatarFrame
import app.util.Success

class EditFrameListFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {

    companion object {

        /**
         * The default of -1 selects the own-frames mode; any other value is passed to setPageArgs
         * as the group to page through, e.g. newInstance(5) loads group 5.
         */
        fun newInstance(groupId: Int = -1): EditFrameListFragment {
            return EditFrameListFragment().apply {
                arguments = Bundle().apply {
                    putInt("groupId", groupId)
                }
            }
        }
    }

    private val viewModel by viewModels<EditAvatarModel>()
    private var groupId = -1
    /**
     * Written by the wear and take-off clicks and read later by the itemResult and detailResult
     * observers, so a result always applies to the most recently clicked row.
     */
    private var selectedPosition = -1
    private var needsRefresh = true
    /**
     * Built lazily on first access, and the mode depends on groupId at that moment, so groupId
     * must be read from the arguments (initData) before anything touches this property, or the
     * own-frames adapter would be built for every group.
     */
    private val adapter: BaseQuickLoadMoreAdapter<AvatarFrame, *> by lazy {
        if (groupId == -1) {
            EditAvatarFrameMineAdapter().apply {
                // Own-frames paging goes through setCategoryId with only the adapter's current
                // page number.
                loadMoreAction = {
                    viewModel.setCategoryId(page)
                }
                //佩戴头像框
                addOnItemChildClickListener(R.id.btn_ware) { adapter, view, position ->
                    val item = adapter.getItem(position)
                    item ?: return@addOnItemChildClickListener
                    showLoading()
                    selectedPosition = position
                    viewModel.setItemId(item.avatarFrameId)
                }
                //卸下头像框
                addOnItemChildClickListener(R.id.btn_take_off) { adapter, view, position ->
                    val item = adapter.getItem(position)
                    item ?: return@addOnItemChildClickListener
                    showLoading()
                    selectedPosition = position
                    viewModel.setDetailId(item.avatarFrameId)
                }
            }
        } else {
            EditAvatarFrameAdapter().apply {
                loadMoreAction = {
                    viewModel.setPageArgs(groupId, page)
                }
                // Tapping a frame in group mode only previews it in the host activity and makes no
                // view model call.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                    item ?: return@setOnItemClickListener
                    applyFrameToActivity(item.image)
                }
                addOnItemChildClickListener(R.id.tv_tip) { adapter, view, position ->
                    val item = adapter.getItem(position)
                    item ?: return@addOnItemChildClickListener
                    // An owned frame (isGet) does nothing; a buyable one opens the product details
                    // screen with targetParam as productId; any other shows the frame detail
                    // popup.
                    when {
                        item.isGet -> Otherwise
                        else -> Success(when {
                            item.isCanBuy -> ARouter.getInstance().build("/mall/activity/product_details")
                                .withInt("productId", item.targetParam.toInt())
                                .navigation()
                            else -> XPopup.Builder(context)
                                .asCustom(AvatarFrameDetailDialog(context, item))
                                .show()
                        })
                    }
                }
            }
        }
    }

    private fun refreshList() {
        // Resets paging so the request asks for the first page and its result replaces the list.
        adapter.page = 1
        if (groupId == -1) {
            viewModel.setCategoryId(adapter.page)
        } else {
            viewModel.setPageArgs(groupId, adapter.page)
        }
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity;
     * updateWornFrame below has the same requirement.
     */
    private fun applyFrameToActivity(imageUrl: String) {
        (activity as EditAvatarAndFrameActivity).applyFrame(imageUrl)
    }

    private fun updateWornFrame(imageUrl: String) {
        (activity as EditAvatarAndFrameActivity).applyFrame(imageUrl)
    }

    override fun initData() {
        // Falls back to -1 only when there are no arguments; a Bundle without the key gives
        // getInt's default of 0.
        groupId = arguments?.getInt("groupId") ?: -1
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@EditFrameListFragment.adapter.getConcatAdapter()
        }

        // Only the observers for the current mode are registered, matching the adapter chosen by
        // the lazy initializer.
        if (groupId == -1) {

            viewModel.categoryResult.observeResult {
                it.getOrNull()?.apply {
                    if (binding.recyclerView.layoutManager !is GridLayoutManager) binding.recyclerView.layoutManager = GridLayoutManager(this@EditFrameListFragment.context, 3)
                    val frameGroupList = data as PageListBean<AvatarFrame>
                    adapter.setPageData(
                        frameGroupList.dataList,
                        frameGroupList.currentPageIndex,
                        frameGroupList.lastPage ?: 1,
                        StateView.State.DEFAULT
                    )
                }
            }

            viewModel.itemResult.observeResult {
                val value = it.getOrNull()
                value?.apply {
                    //更新已装配的相框，取消其他相框的装配状态
                    adapter.items.forEachIndexed { index, item ->
                        if (item.isWear) {
                            item.isWear = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                    //当前相框设为已装配状态
                    adapter.getItem(selectedPosition)?.isWear = true
                    // Refreshes the clicked row as well, since its isWear flag changed after the
                    // loop above.
                    adapter.notifyItemChanged(selectedPosition)
                    //通知页面更新当前佩戴的头像框
                    val imageUrl = adapter.getItem(selectedPosition)?.image ?: ""
                    updateWornFrame(imageUrl)
                }
            }

            viewModel.detailResult.observeResult {
                val value = it.getOrNull()
                value?.apply {
                    // Only the row last clicked for take-off is cleared; the others keep their
                    // state.
                    val item = adapter.getItem(selectedPosition)
                    item?.isWear = false
                    adapter.notifyItemChanged(selectedPosition)
                    updateWornFrame("")
                }
            }
        } else {

            viewModel.pageResult.observeResult {
                it.getOrNull()?.apply {
                    val framePageList = data as PageListBean<AvatarFrame>
                    adapter.setPageData(
                        framePageList.dataList,
                        framePageList.currentPageIndex,
                        framePageList.lastPage ?: 1,
                        StateView.State.DEFAULT
                    )
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The own-frames list reloads from page 1 on every resume, while a group list reloads only
        // on the first resume, because needsRefresh is never set back to true here.
        if (groupId == -1) {
            refreshList()
        } else if (needsRefresh) {
            refreshList()
            needsRefresh = false
        }
    }
}
