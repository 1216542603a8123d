/*
 * Binds the custom background grid, where every entry except the last is an image path and the
 * last is drawn as an add button. Clicks on delete_iv are reported as child clicks, and the entry
 * at selectedIndex shows selected_iv.
 */
package com.zenleno.ireader.book.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.libbase.utils.image.GlideApp

/**
 * @describe 自定义上传背景
 */
class CustomBgAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom_bg_layout) {
    /**
     * Setting it rebinds every item, so the old mark and the new mark both update; -1 marks
     * nothing.
     */
    var selectedIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, item: String) {
        val bgImageView = helper.getView<ImageView>(R.id.bg_ifv)
        val position = helper.layoutPosition
        if (position == (data.size - 1)) {
            // 最后的添加自定义背景
            helper.getView<View>(R.id.selected_iv).visibility = View.GONE
            helper.getView<View>(R.id.delete_iv).visibility = View.GONE
            bgImageView.let {
                // Clearing the Glide request stops an earlier image load on a recycled view from
                // replacing the add icon.
                GlideApp.with(context).clear(it)
                it.setImageResource(R.mipmap.icon_fab_add)
                it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val color = context.getResources().getColor(R.color.xr_color)
                it.setColorFilter(color)
                it.setBackgroundResource(R.drawable.shape_stroke_solide_blue_radius5)
            }

        } else {
            // 显示图片
            helper.getView<View>(R.id.delete_iv).visibility = View.VISIBLE

            helper.getView<View>(R.id.selected_iv).visibility =
                if (helper.layoutPosition == selectedIndex) View.VISIBLE else View.GONE

            val color = context.getResources().getColor(R.color.xr_color)
            helper.getView<ImageView>(R.id.delete_iv).setColorFilter(color)

            bgImageView.let {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                // When a recycled add-tile view shows an image, the transparent filter undoes the
                // add tile's tint, and the zero background later drops its stroke.
                val color = context.getResources().getColor(R.color.transparent)
                it.setColorFilter(color)

                GlideApp.with(context).load(item).into(it)

                it.setBackgroundResource(0)
            }

        }

        //默认删除点击
        helper.addOnClickListener(R.id.delete_iv)

    }
}
