/*
 * Binds each column post row by loading the cover, setting the title and showing postNumber
 * followed by a fixed comment suffix; the layout is chosen by whoever constructs the adapter.
 */
package com.dalrevex.module_column.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.column2.ColumnPostBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.module_column.R

class ColumnPostListAdapter(layoutId: Int) : BaseListAdapter<ColumnPostBean>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ColumnPostBean) {

        holder.getView<ImageView>(R.id.cover_iv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.count_tv, "${item.postNumber}条评论")
    }

}
