/*
 * A tag picker screen loads tags through ForumTagListModel and shows them as plain text rows in a
 * refreshable list. When a row is tapped, it posts that TagItemBean on the default EventBus and
 * closes. The first load in initEarly and each pull-to-refresh both go through
 * tagListModel.refresh.
 */
package com.dalrevex.moduleforum.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.ForumTagListModel
import app.forum.TagItemBean
import org.greenrobot.eventbus.EventBus

@Route(path = "/forum/activity/forum_selected_tag_list")
class ForumSelectedTagListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val tagListModel by viewModels<ForumTagListModel>()
    override fun initEarly() {
        super.initEarly()
        showLoading()
        tagListModel.refresh()
        // Only a successful Result updates the list, passing the data and its size to srv. For a
        // failed Result this block does nothing.
        observeDataWithStateView(tagListModel.tags, true) {
            it.getOrNull()?.let { response ->
                binding.srv.updateData(response.data, response.data.size)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setTitle("选择标签")
        binding.srv.apply {
            val tagAdapter = TagAdapter(R.layout.forum_item_textview)
            tagAdapter.setOnItemClickListener { adapter, view, position ->
                // Publish the chosen tag and close the picker
                EventBus.getDefault().post(tagAdapter.data[position])
                finish()
            }
            setAdapter(tagAdapter)
            setOnRefreshListener { tagListModel.refresh() }
        }
    }

    class TagAdapter(layoutResId: Int) : BaseListAdapter<TagItemBean>(layoutResId) {
        /**
         * The as? cast sets the text only when the layout root is a TextView. Otherwise the row is
         * left unchanged.
         */
        override fun convert(holder: BaseViewHolder, item: TagItemBean) {
            (holder.itemView as? TextView)?.text = item.name
        }

    }
}
