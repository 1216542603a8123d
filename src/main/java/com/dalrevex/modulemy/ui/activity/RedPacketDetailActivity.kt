/*
 * Shows one red packet's details and the paged list of who opened it, for the id held in
 * mRedPacketId. Page 1 is requested in initEarly, and later pages are requested by the adapter's
 * load-more listener. Every page arrives through the same rangeResult observer. That observer
 * rewrites the header views and then either replaces or extends the adapter's list, so the list
 * logic depends on each response's currentPage and lastPage.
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
class RedPacketDetailActivity : BaseBindingActivity<MyActivityRedPacketDetailBinding>() {
    /**
     * Sent as the id in every page request; it stays 0 if no value is injected.
     */
    @Autowired
    @JvmField
    var mRedPacketId: Int = 0

    private val viewModel: RedPacketModel by viewModels()
    /**
     * Created lazily, so the first access decides the layout and listener. The load-more callback
     * passes the next page number on to requestRange, and that page comes back through
     * rangeResult.
     */
    private val adapter: RedPacketDetailAdapter by lazy {
        RedPacketDetailAdapter(R.layout.my_item_red_packet_open_log).apply {
            setLoadMoreListener {
                viewModel.requestRange(mRedPacketId, it)
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        // Only page 1 is requested here. Later pages come only from the adapter's load-more
        // listener.
        viewModel.requestRange(mRedPacketId, 1)

        viewModel.rangeResult.observeKt {
            // A failed result gives null here, so nothing on screen changes for it.
            it.getOrNull()?.let { response ->

                response.data.let { data ->

                    val redPack = data.redPack

                    // The header is rebuilt from every page's redPack, not just the first page's.
                    binding.tvCount.text = redPack.totalGold.toString()
                    val novel = redPack.novel
                    binding.ivNovelCover.loadImage(this, novel?.novelCover)
                    binding.tvNovelName.text = novel?.novelName

                    binding.tvTips.text = redPack.wish

                    val user = redPack.user
                    binding.authorAvatarFrameView.setAvatarFrame(
                        user?.userHead,
                        user?.avatarFrameImage
                    )
                    binding.tvAuthorName.text = user?.userNickname

                    // For example, openNumber 3, number 10, openGold 50 and totalGold 200 give
                    // "已领取3/10个，共50/200币".
                    binding.tvDivider.text =
                        "已领取${redPack.openNumber}/${redPack.number}个，共${redPack.openGold}/${redPack.totalGold}币"

                    // The cover and the name both open the reader for redPack.novelId. Both
                    // listeners are set again on each page.
                    binding.ivNovelCover.setOnClickListener {
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", redPack.novelId)
                            .navigation()
                    }

                    binding.tvNovelName.setOnClickListener {
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", redPack.novelId)
                            .navigation()
                    }

                    // the first page replaces the list, later pages are appended
                    if (data.currentPage == 1) {
                        adapter.setList(data.data)
                    } else {
                        adapter.addData(data.data)
                        // Only appended pages finish a load-more cycle. Page 1 comes from the
                        // direct request, not from load-more.
                        adapter.loadMoreModule.loadMoreComplete()
                    }


                    // last page reached: nothing more to load
                    if (data.lastPage == data.currentPage) {
                        // With a single page (lastPage 1, currentPage 1), the list is set and
                        // load-more ends at once. Passing true hides the load-more footer.
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }

                }
            }
        }

    }

    override fun initView() {
        applyTopMarginsToViews(binding.btnBack)
        binding.rv.adapter = adapter

        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
