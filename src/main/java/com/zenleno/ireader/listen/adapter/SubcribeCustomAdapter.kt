/*
 * Binds each Episode into a chapter row of a purchase list, showing the title, formatted time,
 * price and an optional volume header. Only episodes that are paid and not yet subscribed show the
 * selection mark and the price. The mark mirrors item.isSelect, which this adapter reads but never
 * changes.
 */
package com.zenleno.ireader.listen.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.listen.server.entity.Episode
import com.zenleno.libbase.utils.TimeUtils

class SubcribeCustomAdapter(list: List<Episode>) :
    BaseQuickAdapter<Episode, BaseViewHolder>(R.layout.book_chapter_custom, list) {

    override fun convert(helper: BaseViewHolder, item: Episode) {

        helper.setText(R.id.tv_title, item.title)

        helper.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))

        helper.setText(R.id.tv_price, "${item.price}书币")

        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)

        // Outside the paid-and-unsubscribed case, the select icon goes INVISIBLE and keeps its
        // layout space, while the price goes GONE.
        if (item.is_pay && !item.is_subscribe) {
            ivSelect.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
            ivSelect.isSelected = item.isSelect
        } else {
            ivSelect.visibility = View.INVISIBLE
            tvPrice.visibility = View.GONE
        }

        // A non-empty volumeName shows tv_volume with that name, and null or empty hides it. Both
        // branches set visibility so that recycled rows reset.
        if (!item.volumeName.isNullOrEmpty() ) {
           helper.setGone(R.id.tv_volume,true)
            helper.setText(R.id.tv_volume,item.volumeName)
        }else{
            helper.setGone(R.id.tv_volume,false)
        }

    }

}
