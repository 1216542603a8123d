/*
 * Shows a paged list of system messages of type mType, with the new-message count in the header.
 * The first load and pull-to-refresh ask the message model for page 1. Load-more asks for the page
 * number the list passes in. Every result arrives through the single messageResult observer, which
 * hands the items and the total count to the list and turns off the refresh indicator.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.SystemMessageModel
import app.bean.SystemMessageItemBean
import kotlin.jvm.JvmField

@Route(path = "/my/fragment/system_message")
class SystemMessageFragment : BaseBindingFragment<CommonCommonMessageListLayoutBinding>() {

    private val messageModel by viewModels<SystemMessageModel>()
    /**
     * The load-more listener sends the page number it receives together with the value mType holds
     * at that moment.
     */
    private val adapter: MessageAdapter by lazy { MessageAdapter(R.layout.my_item_system_message_official).apply {
        setLoadMoreListener {
            messageModel.setMessageParams(mType, it)
        }
    } }

    /**
     * The injector fills this from the fragment arguments. The defaults 1 here and 0 below stay in
     * place when an argument is missing.
     */
    @JvmField
    @Autowired
    var mType = 1

    @JvmField
    @Autowired
    var mNewCount = 0


    override fun initData() {
        binding.messageCountTv.text = mNewCount.toString()
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener {
            messageModel.setMessageParams(mType, 1)
        }
    }

    override fun afterInitData() {
        super.afterInitData()

        showLoading()
        messageModel.setMessageParams(mType, 1)
        // onComplete turns the refresh indicator off, so a pull-to-refresh does not stay in its
        // loading state.
        messageModel.messageResult.observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                // The total count goes along with the page items so the list can tell how many
                // items exist in all.
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }
        }
    }

    class MessageAdapter(layoutResId: Int) : BaseListAdapter<SystemMessageItemBean>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: SystemMessageItemBean) {
            // Each row shows the message content as its title and updatedAt as its time.
            holder.setText(R.id.tv_title, item.content)
                .setText(R.id.tv_time, item.updatedAt)
        }
    }
}
