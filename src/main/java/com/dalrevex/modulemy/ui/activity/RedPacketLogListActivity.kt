/*
 * Shows one red packet's details and a paged list of its opening records. The packet id comes in
 * through the router's injected field. initLate asks the view model for page 1 and observes
 * redPacketLogData. Each response refills the header, then replaces or extends the adapter's rows.
 * Later pages are requested from the adapter's load-more listener through viewModel.loadPage.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityRedPacketDetailBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import kotlin.jvm.JvmField

@Route(path = "/my/activity/red_packet_log_list")
class RedPacketLogListActivity : BaseBindingActivity<MyActivityRedPacketDetailBinding>() {

    /**
     * 红包id
     */
    @Autowired
    @JvmField
    var mRedPacketId = 0

    private val viewModel by viewModels<RedPacketModel>()
    /**
     * The adapter is built on first access, and the listener passes its argument to loadPage
     * unchanged.
     */
    private val _adapter by lazy {
        RedPacketLogAdapter(R.layout.my_item_red_packet_open_log).apply {
            setOnLoadMoreListener {
                viewModel.loadPage(it)
            }
        }
    }

    override fun initLate() {
        super.initLate()
        // Loading starts at page 1 for the injected id, which stays 0 if none was passed.
        viewModel.getRedPacketLogList(mRedPacketId, 1)
        // An error marks the pending load-more as failed. A null result is skipped and leaves the
        // list as it was.
        viewModel.redPacketLogData.observeKt(doOnError = { _adapter.loadMoreModule.loadMoreFail() }) {
            val response = it.getOrNull() ?: return@observeKt
            val redPacket = response.data.redPacket
            binding.apply {
                tvContent.text = redPacket.totalCoin.toString()
                ivNovelCover.loadImage(this@RedPacketLogListActivity, redPacket.novel?.cover)
                tvNovelName.text = redPacket.novel?.name
                tvRedPacketName.text = redPacket.title
                ivAuthorAvatar.loadImage(this@RedPacketLogListActivity, redPacket.user?.avatar)
                tvAuthorName.text = redPacket.user?.nickname
                // For example, 3 of 10 packets taken and 30 of 100 coins gives 已领取3/10个，共30/100币.
                tvLogInfo.text =
                    "已领取${redPacket.receivedCount}/${redPacket.totalCount}个，共${redPacket.receivedCoin}/${redPacket.totalCoin}币"

                // The cover and the name both open the reader with the packet's novelId as mNid.
                ivNovelCover.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/novel_read")
                        .withInt(
                            "mNid",
                            redPacket.novelId
                        ).navigation()
                }
                tvNovelName.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/novel_read")
                        .withInt(
                            "mNid",
                            redPacket.novelId
                        ).navigation()
                }
            }

            // Page 1 replaces the rows, while later pages are appended and complete the pending
            // load.
            if (response.data.currentPage == 1) {
                _adapter.setList(response.data.list)
            } else {
                _adapter.addData(response.data.list)
                _adapter.loadMoreModule.loadMoreComplete()
            }
            // A one-page result stops load-more at once, since page 1 is also the last page.
            // Passing true hides the end footer.
            if (response.data.lastPage == response.data.currentPage) {
                _adapter.loadMoreModule.loadMoreEnd(true)
            }

        }
    }

    override fun initView() {
        requireStateBar()
        binding.run {
            rvRedpacketLog.adapter = _adapter
            ivBack.setOnClickListener {
                finish()
            }
        }
    }
}
