/*
 * Shows background image URLs in a grid whose last cell is an add tile, with one entry marked as
 * selected. The last data entry is drawn as the add button, so whatever URL it holds is not shown.
 * setSelectedPositionAndRefresh stores the position and rebinds every row to move the check mark.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.logger.LoggerManager

class CustomBgAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.novel_item_custom_bg_layout
) {
    /**
     * -1 means nothing is selected; the value is compared with each row's layoutPosition, and it
     * can only change through setSelectedPositionAndRefresh.
     */
    var selectedPosition = -1
        private set
    fun setSelectedPositionAndRefresh(position: Int) {
        this.selectedPosition = position
        // Rebinds all rows, because both the previously selected row and the newly selected one
        // must be redrawn.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, url: String) {
        holder.getView<ImageView>(R.id.bg_ifv).apply {
            // 最后一项为添加按钮
            if (holder.layoutPosition == data.size - 1) {
                holder.getView<View>(R.id.selected_iv)
                    .visibility = View.GONE
                holder.getView<View>(R.id.delete_iv)
                    .visibility = View.GONE
                setImageResource(R.mipmap.icon_fab_add)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setColorFilter(UnionColorUtils.getPrimaryColor())
                background = UnionColorUtils.getDrawable(
                    R.drawable.novel_shape_stroke_light_solide_primary_radius5
                )
            } else {
                LoggerManager.logDebug("CustomBgAdapter:$url")
                holder.getView<View>(R.id.delete_iv).visibility = View.VISIBLE
                holder.getView<View>(R.id.selected_iv).visibility =
                    if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.GONE

                holder.getView<ImageView>(R.id.delete_iv).apply {
                    setColorFilter(UnionColorUtils.getPrimaryColor())
                }
                // A recycled view may last have been the add tile, so this branch undoes that
                // tile's scale type, tint and background: the transparent filter and
                // setBackgroundResource(0) clear them.
                scaleType = ImageView.ScaleType.CENTER_CROP
                setColorFilter(UnionColorUtils.getColor(com.dalrevex.libfeatures.R.color.transparent))
                loadImage(
                    this@CustomBgAdapter.context,
                    url.trim().toString()
                )
                setBackgroundResource(0)
            }
        }
    }
}
