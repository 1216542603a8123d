/*
 * Binds each CollectMark to one directory row, filling in the cover image, the novel name and the
 * mark count.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.ImageView
import app.model.CollectMark
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

class MarkDirectoryAdapter(layoutResId: Int) : BaseListAdapter<CollectMark>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CollectMark) {
        holder.getView<ImageView>(R.id.mark_cover_iv).loadImage(context, item.novel_cover)
        holder.setText(R.id.name_tv, item.novel_name)
        // The count is shown as the number followed by a fixed label, so a number of 3 shows as 3
        // and then the label.
        holder.setText(R.id.count_tv, "${item.number}书签")
    }
}
