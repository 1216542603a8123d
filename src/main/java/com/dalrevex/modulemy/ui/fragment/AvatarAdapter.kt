/*
 * Binds a list of AvatarBean rows where at most one row is shown as selected: each bind compares
 * the row's position with selectedPosition and sets the view's selected state.
 */
package com.dalrevex.modulemy.ui.fragment

import android.widget.ImageView
import app.bean.AvatarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

class AvatarAdapter(layoutResId: Int) : BaseQuickAdapter<AvatarBean, BaseViewHolder>(
    layoutResId
) {
    /**
     * A value of -1 means nothing is chosen; each assignment rebinds every row so the old
     * highlight clears.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: AvatarBean) {
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.getView<ImageView>(R.id.avatar_ifv).loadImage(
            context, item.headSrc
        )
    }


}
