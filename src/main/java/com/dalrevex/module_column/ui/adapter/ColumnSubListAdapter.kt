/*
 * Binds subscribed-column rows. Each row's checkbox appears only in edit mode and mirrors the
 * item's isSelected flag. The image and texts come from the item's nullable column field.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.column.ColumnSubBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter

internal class ColumnSubListAdapter : BaseListAdapter<ColumnSubBean>(R.layout.column_item_column_sub) {

    /**
     * Setting this rebinds every row, so all checkboxes appear or hide together.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ColumnSubBean) {
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkBox.isChecked = item.isSelected
        //具体内容
        item.column?.run {
            val imageView = holder.getView<ImageView>(R.id.avatar_siv)
            loadImage(imageView, context, this.cover)
            holder.setText(R.id.title_tv, this.title)
            // Integer division by 10000, so 9999 words shows as 0万字.
            val articleCountView = "${this.articleCount}篇文章·${this.wordNumber / 10000}万字"
            holder.setText(R.id.count_tv, articleCountView)
            holder.setText(R.id.intro_tv, this.description)
        }

    }

}
