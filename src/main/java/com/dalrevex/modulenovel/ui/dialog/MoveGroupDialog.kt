/*
 * A bottom dialog that lists groups so the items in mCollIds can be moved into the group the user
 * taps. Both the group list and the move request go to ListenRepository when mIsListen is true,
 * and to NovelRepository when it is false. Results are observed with the dialog as lifecycle
 * owner. A successful move shows a toast, calls the callback with true and dismisses the dialog.
 * The add button opens an AddGroupDialog, and when that completes it reloads page 1 of the list.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.databinding.NovelDialogMoveGroupListBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.NovelGroupAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import app.model.GroupBean
import util.dp2px

class MoveGroupDialog(context: Context, block: (isSuccess: Boolean) -> Unit) :
    BottomPopupView(context) {
    /**
     * This is called only with true, after a successful move. A failed move never reaches it.
     */
    private val resultCallback = block
    var mIsListen = false
    lateinit var binding: NovelDialogMoveGroupListBinding
    /**
     * Set mCollIds and mIsListen before showing. onShow() picks the group source from mIsListen.
     */
    var mCollIds = ""
    /**
     * Because it is lazy, one AddGroupDialog instance is reused across taps, and its completion
     * reloads page 1 using the current mIsListen.
     */
    private val addGroupDialog by lazy {
        AddGroupDialog(context) {
            loadGroups(1)
        }
    }

    /**
     * 选择内部分组
     */
    private val groupListAdapter by lazy {
        NovelGroupAdapter(mutableListOf()).apply {
            // The position indexes the adapter's loaded data. The listen path passes (groupId,
            // mCollIds), while the novel path passes (mCollIds, groupId).
            setOnItemClickListener { _, _, position ->
                if (mIsListen) {
                    val repo = ListenRepository.removeListens(data[position].id, mCollIds)
                        // Each tap adds a new observation tied to this popup's lifecycle.
                        repo.observe(this@MoveGroupDialog) { onMoveResult(it) }
                } else {
                    val repo = NovelRepository.moveNovelGroup(mCollIds, data[position].id)
                    repo.observe(this@MoveGroupDialog) { onMoveResult(it) }
                }
            }
        }
    }

    /**
     * pageNum goes straight to the repository, and every caller here passes 1.
     */
    private fun loadGroups(pageNum: Int) {
        if(mIsListen){
            val repo = ListenRepository.getListenInfo(pageNum)
            repo.observe(this) { handleLoadResult(it) }
        }else{
            val repo = NovelRepository.getNovelGroupList(pageNum)
            repo.observe(this) { handleLoadResult(it) }
        }
    }
    /**
     * binding is a lateinit property, so it must be inflated here, attached to
     * bottomPopupContainer, before onCreate() reads it.
     */
    override fun addInnerContent() {
        binding = NovelDialogMoveGroupListBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.enableDrag = false
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupListAdapter
        }
        binding.closeIv.setOnClickListener { onCancelClick(it) }
        binding.addTv.setOnClickListener { onAddGroupClick(it) }
    }

    override fun onShow() {
        super.onShow()
        // Reloads from page 1 every time onShow() runs.
        loadGroups(1)
    }

    override fun getMaxHeight(): Int {
        return dp2px(500)
    }

    /**
     * A failed Result gives null from getOrNull(), so the list keeps its previous contents. On
     * success, the page's dataList and totalCount are passed to the adapter.
     */
    private fun handleLoadResult(result: Result<ApiResponse<PageListBean<GroupBean>>>) {
        result.getOrNull()?.let { response ->
            groupListAdapter.setListPageData(
                response.data.dataList,
                response.data.totalCount
            )
        }
    }

    private val onCancelClick = { view: View ->
        dismiss()
    }
    /**
     * This dialog's mIsListen is copied onto the shared AddGroupDialog before each show, so the
     * new group goes to the matching source.
     */
    private val onAddGroupClick = { view: View ->
        XPopup.Builder(context)
            .asCustom(addGroupDialog.apply { mIsListen = this@MoveGroupDialog.mIsListen })
            .show()
    }


    private fun onMoveResult(result: Result<ApiResponse<String>>) {
        // Any successful Result counts as a move, and its response content is not inspected. The
        // same fixed toast appears for both sources.
        result.getOrNull()?.let { response ->
            "小说移动分组成功".showToast()
            resultCallback(true)
            dismiss()
        }
    }
}
