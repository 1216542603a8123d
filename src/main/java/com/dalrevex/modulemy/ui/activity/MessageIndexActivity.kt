/*
 * Shows a message centre: a refreshable list of message categories plus a total count of new
 * messages, both loaded through MessagePageModel. Every load goes through setMainTrigger, which
 * runs on resume and on pull-to-refresh, and its result fills the count label and the list. The
 * bar's right text fires setCountTrigger instead, and a successful count result loops back into
 * another main load. Tapping a row routes to the message pager with that row's type.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityMessageIndexBinding
import com.dalrevex.modulemy.logic.viewmodel.MessagePageModel

@Route(path = "/my/activity/message_index")
class MessageIndexActivity : BaseBindingActivity<MyActivityMessageIndexBinding>() {

    /**
     * Keys are the type strings carried by Message2 items, and the adapter looks up each row's
     * icon here.
     */
    private val iconListMap by lazy {
        mapOf(
            "comment" to R.mipmap.message_comment_icon,
            "column" to R.mipmap.message_column_icon,
            "at" to R.mipmap.message_at_icon,
            "system" to R.mipmap.message_system_icon,
            "community" to R.mipmap.message_community_icon,
            "feedback" to R.mipmap.message_feedback_icon,
            "like" to R.mipmap.message_like_icon,
            "listen" to R.mipmap.message_listen_icon,
            "notice" to R.mipmap.message_notice_icon,
            "shop" to R.mipmap.message_shop_icon
        )
    }

    private val viewModel by viewModels<MessagePageModel>()

    private val adapter by lazy {
        MessageIndexAdapter(
            this,
            R.layout.my_item_message_list_layout
        ).apply {
            // The clicked item's type is passed on as mType, so a row of type "like" opens the
            // pager with mType "like".
            setOnItemClickListener { adapter, view, position ->

                ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", data[position].type).navigation()

            }
        }
    }

    /**
     * The adapter calls this on every row bind to pick the icon.
     */
    fun getIconListMapOf(): Map<String, Int> = iconListMap

    private fun loadData() {
        viewModel.setMainTrigger()
    }

    override fun initEarly() {
        super.initEarly()
        // Loading is shown before any result arrives, because the first load is only triggered
        // from onResume.
        showLoading()
        observeDataWithStateView(
            viewModel.mainResult,
            showErrorState = true,
            block = {
                it.getOrNull()?.apply {
                    binding.messageCountTv.text = this.data.newMessageTotal.toString()
                    binding.srv.updateData(this.data.messageList, this.data.messageList.size)
                }
            })

        viewModel.countResult.observeKt { result ->
            // reload the message list once the count request succeeded
            if (result.getOrNull() != null) {
                viewModel.setMainTrigger()
            }
        }
    }

    override fun initView() {
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            loadData()
        }
        binding.barView.setOnRightTextViewClickListener {
            viewModel.setCountTrigger()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on every return to the foreground, so the list and count are
        // fetched again each time.
        loadData()
    }
}
