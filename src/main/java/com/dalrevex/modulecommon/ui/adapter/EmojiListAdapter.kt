/*
 * Shows each EmojiBean as a nested six-column grid of emojis. convert builds a new EmojiAdapter
 * from the bean's list on every bind and passes a tapped emoji's code and path to
 * itemClickListener.
 */
package com.dalrevex.modulecommon.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.EmojiBean
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration

class EmojiListAdapter : BaseQuickAdapter<EmojiBean, BaseViewHolder>(
    R.layout.common_recyclerview_layout
) {

    /**
     * Called with the tapped emoji's code first and its path second; while it is null, taps do
     * nothing.
     */
    var itemClickListener: ((String, String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(rv.context, 6)
        val adapter = EmojiAdapter(item.list.toMutableList())
        adapter.setOnItemClickListener { emojiAdapter, view, position ->
            itemClickListener?.invoke(adapter.getItem(position).code, adapter.getItem(position).path)
        }
        rv.adapter = adapter
        // Rows are recycled, so convert runs again on the same RecyclerView; without this check
        // every rebind would stack another 8dp decoration and widen the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(8)))
        }
    }
}
