/*
 * Binds one NewBestItem to the "lh"-skin row: cover image, name, trimmed remark, a status·type
 * line and a heading that shows only on the first-ranked entry.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.NewBestItem

class LhNewBestAdapter(layoutResId: Int) : BaseListAdapter<NewBestItem>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: NewBestItem) {

        holder.getView<ImageView>(R.id.iv_poster).loadImage(
            context, item.novel_cover
        )
        holder.setText(R.id.tv_novel, item.novel_name)
        holder.setText(R.id.tv_desc, item.best_remark.trim())
        // novel_process picks the status text. Any value other than 1, 2 or 3 gives an empty
        // status, so a type_name of "X" is shown as "·X" with the separator kept.
        holder.setText(
            R.id.tv_sub, "${
                when (item.novel_process) {
                    1 -> {
                        "连载"
                    }

                    2 -> {
                        "完本"
                    }

                    3 -> {
                        "断更"
                    }

                    else -> {
                        ""
                    }
                }
            }·${item.type_name}"
        )
        holder.setGone(R.id.tv_title, item.best_order != 1)
        holder.setText(
            R.id.tv_title, item.best_notes
        )


    }
}
