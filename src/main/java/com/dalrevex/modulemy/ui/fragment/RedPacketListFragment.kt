/*
 * Lists red packets in a paged, pull-to-refresh view and handles snatching and sending them.
 * Clicks call view model requests, and the observers set up in afterInitData react to the results:
 * rewardDetailResult fills the list, statusResult opens a preview dialog, and typeResult shows the
 * opened state or the reward popup. Sending goes through RedPacketSendActivity and reloads page 1
 * when it returns RESULT_OK.
 */
package com.dalrevex.modulemy.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentRedPacketListBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.adapter.RedPacketListAdapter
import com.dalrevex.modulemy.ui.activity.RedPacketSendActivity
import com.dalrevex.modulemy.ui.dialog.OpenRedPacketDialog
import com.dalrevex.modulemy.ui.dialog.RedPacketPreviewDialog

class RedPacketListFragment : BaseBindingFragment<MyFragmentRedPacketListBinding>() {
    private val viewModel: RedPacketModel by viewModels()

    /**
     * Set by the statusResult observer and used by the typeResult observer, so opening a packet
     * always acts on the most recently shown preview.
     */
    private var previewDialog: RedPacketPreviewDialog? = null

    /**
     * Activity-result launchers must be registered before the fragment is started, which is why
     * this is done as the fragment is constructed.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSendResult)

    /**
     * Load-more passes the page number straight to requestRewardDetail; only the btn_snatch child
     * click is handled, and it previews that row's packet.
     */
    private val adapter by lazy {
        RedPacketListAdapter(this).apply {
            setLoadMoreListener { page -> viewModel.requestRewardDetail(page) }
            setOnItemChildClickListener { adapter, view, position ->
                val item = (adapter as RedPacketListAdapter).data[position]
                when (view.id) {
                    R.id.btn_snatch -> {
                        MyUtils.runIfLoggedIn {
                            previewPacket(item.redPacketId)
                        }
                    }
                }
            }
        }
    }

    private fun refreshList() {
        viewModel.requestRewardDetail(1)
    }

    private fun onSendClicked(view: View) {
        MyUtils.runIfLoggedIn {
            launcher.launch(Intent(context, RedPacketSendActivity::class.java))
        }
    }

    private fun onSendResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            ToastUtils.showShort("您的红包已成功发放！")
            viewModel.requestRewardDetail(1)
        }
    }

    private fun openPacket(id: Int) {
        showLoading()
        viewModel.requestType(id)
    }

    /**
     * Preview and open are two steps: this asks for the status, and the dialog's open button later
     * calls openPacket with the packet id from that status.
     */
    private fun previewPacket(id: Int) {
        showLoading()
        viewModel.requestStatus(id)
    }


    override fun afterInitData() {
        super.afterInitData()

        // 拉取数据
        viewModel.requestRewardDetail(1)
        // onComplete clears the refresh indicator; a failed result gives null from getOrNull and
        // leaves the list unchanged.
        viewModel.rewardDetailResult.observeResult(
            onComplete = {
                binding.smartRecyclerView.setRefreshing(false)
            },
            block = {
                it.getOrNull()?.apply {
                    binding.smartRecyclerView.updateData(
                        list = data.dataList,
                        totalCount = data.totalCount
                    )
                }
            }
        )

        // 预览红包
        viewModel.statusResult.observeResult(
            block = {
                LogUtils.d("previewRedPacketLiveData")
                it.getOrNull()?.apply {
                    // The dialog needs a Context, so nothing is shown if the fragment is detached
                    // when the result arrives.
                    context?.let { context ->
                        previewDialog = RedPacketPreviewDialog(context, data)
                        previewDialog?.setOnOpenClickListener {
                            openPacket(data.redPacketId)
                        }
                        previewDialog?.show()
                    }
                }
            }
        )

        // 开出红包弹窗
        viewModel.typeResult.observeResult(
            block = {
                it.getOrNull()?.apply {
                    // Code 400 keeps the preview up and switches it to its opened state; 200
                    // closes it and shows the gold won; any other code changes no dialog. The list
                    // then reloads from page 1, except when context is null, where return@apply
                    // also skips the reload.
                    if (code == 400) {
                        previewDialog?.showOpenedState()
                    } else if (code == 200) {
                        previewDialog?.dismiss()
                        XPopup.Builder(context)
                            .asCustom(OpenRedPacketDialog(context ?: return@apply, data.gold))
                            .show()
                    }
                    viewModel.requestRewardDetail(1)
                }
            }
        )
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { refreshList() }
        binding.btnSend.setOnClickListener(this::onSendClicked)
    }
}
