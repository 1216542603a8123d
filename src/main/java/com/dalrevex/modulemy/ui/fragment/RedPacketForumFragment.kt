/*
 * Shows the red packet forum page: a link that opens RedPacketMineActivity and an ad banner.
 * initData wires the click, calls requestConfig and observes configResult, passing the data of a
 * successful result to adBanner.
 */
package com.dalrevex.modulemy.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentRedPacketForumBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.activity.RedPacketMineActivity

@Route(path = "/my/fragment/red_packet_forum")
class RedPacketForumFragment : BaseBindingFragment<MyFragmentRedPacketForumBinding>() {
    private val viewModel: RedPacketModel by viewModels()

    private fun onMineClicked(view: View) {
        // The activity is started only from inside this block, so whether it opens depends on
        // MyUtils.runIfLoggedIn.
        MyUtils.runIfLoggedIn {
            startActivity(Intent(context, RedPacketMineActivity::class.java))
        }
    }

    override fun initData() {
        binding.tvRedPacketMine.setOnClickListener(this::onMineClicked)

        // 拉取广告列表数据
        viewModel.requestConfig()
        viewModel.configResult.observeResult(false) {
                // A failed result gives null here and leaves the banner as it was.
                it.getOrNull()?.apply {
                    binding.adBanner.setAdList(data)
                }
        }
    }
}
