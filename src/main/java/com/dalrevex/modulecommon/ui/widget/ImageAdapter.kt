/*
 * Binds each image string of the GrideImageView grid. On every bind it reads the grid's imageWidth
 * and showDeleteIcon, so the cell size, the loaded image and the delete button follow the grid's
 * XML attributes.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage

internal class ImageAdapter(
    private val view: GrideImageView,
    layoutResId: Int
) : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId = layoutResId
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // A set width makes the cell square, because the height also takes imageWidth: 96.5f gives
        // a 96×96 px cell, while -1f keeps the layout's own size.
        if (view.imageWidth != -1f) {
            holder.getView<FrameLayout>(R.id.item_rl).apply {
                val params: ViewGroup.LayoutParams = layoutParams
                params.height = view.imageWidth.toInt()
                params.width = view.imageWidth.toInt()
                layoutParams = params
            }

        }
        // The item string goes to loadImage unchanged; only the preview in AdapterFactory prefixes
        // strings that are not existing files.
        loadImage(
            imageView = holder.getView<ImageView>(R.id.item_ifv),
            context = context,
            imageUrl = item
        )
        // Visibility is set on every bind in both branches, so a recycled holder never keeps the
        // delete button state of an earlier item.
        holder.getView<View>(R.id.delte_ibtn).visibility =
            if (view.showDeleteIcon) View.VISIBLE
            else View.GONE


    }

}
