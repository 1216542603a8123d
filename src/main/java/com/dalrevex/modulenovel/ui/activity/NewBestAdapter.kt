/*
 * Binds one NewBestItem to the default-skin row: cover, name, indented remark, an author ·
 * word-count line, the type label and a heading that shows only on the first-ranked item.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.model.NewBestItem

class NewBestAdapter(layoutResId: Int) : BaseListAdapter<NewBestItem>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NewBestItem) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(
            context, item.novel_cover
        )
        holder.setText(R.id.tv_novel, item.novel_name)
        // The remark is trimmed first and then given six leading spaces, so every row starts with
        // the same fixed indent.
        holder.setText(R.id.tv_desc, "      " + item.best_remark.trim())
        holder.setText(
            R.id.tv_sub, "" + "${item.novel_author} · ${
                UnionDataFormatUtil.formatCount(item.novel_wordnumber)
            }"
        )
        holder.setText(
            R.id.tv_type, item.type_name
        )
        // The heading text is set on every bind, but it stays hidden unless best_order is exactly
        // 1.
        holder.setGone(R.id.tv_title, item.best_order != 1)
        holder.setText(
            R.id.tv_title, item.best_notes
        )


    }
}
