/*
 * Binds one history record to a row: poster, title, a time stamp followed by "听过" in listening
 * mode or "读过" in reading mode (the mode is read from the owning fragment), and a shelf toggle.
 * The toggle reflects the item's isShelf flag, which the fragment flips after a successful shelf
 * call.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import app.model.HistoryBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter

class HistoryListAdapter(
    val fragment: HistoryListFragment,
    layoutId:Int
) : BaseListAdapter<HistoryBean>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        holder.getView<ImageView>(com.dalrevex.modulenovel.R.id.iv_poster).loadImage(context, item.displayCover)
        holder.setText(
            com.dalrevex.modulenovel.R.id.tv_title, item.title
        )
        holder.setText(
            com.dalrevex.modulenovel.R.id.tv_time,
            "${item.updated_at}${if (fragment.mIsListen) "听过" else "读过"}"
        )
        holder.getView<TextView>(com.dalrevex.modulenovel.R.id.tv_shell).apply {
            // The toggle is selected while the book is off the shelf and shows "+书架"; on the shelf
            // it is unselected and shows "✓书架".
            isSelected = !item.isShelf
            text = if (item.isShelf) "✓书架" else "+书架"
        }
    }
}
