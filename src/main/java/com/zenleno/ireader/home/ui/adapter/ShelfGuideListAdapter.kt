/*
 * Binds recommended books in the shelf guide list. Each row shows a cover, the name, an author ·
 * status · word-count line and the intro. It also shows a collect button whose selected state
 * reflects is_shelf, and one tag chip for each comma-separated tag. Taps on the quick icon, intro,
 * cover and collect button are routed as child clicks.
 */
package com.zenleno.ireader.home.ui.adapter

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.BookTextFormat
import com.zenleno.ireader.home.server.entity.BookPoster
import com.zenleno.libbase.utils.image.MyGlideApp

class ShelfGuideListAdapter(list: MutableList<BookPoster>) :
    BaseQuickAdapter<BookPoster, BaseViewHolder>(R.layout.item_shelf_guide, list) {
    /**
     * Inflating with the layout as root attaches the new view to it and returns the root, so the
     * new chip is found as the last child.
     */
    private fun addTagView(tag: String, linearLayoutCompat: LinearLayoutCompat){
        LayoutInflater.from(mContext).inflate(R.layout.item_tag_tv_blue_bg, linearLayoutCompat)
        linearLayoutCompat.getChildAt(linearLayoutCompat.childCount - 1)
            .findViewById<TextView>(R.id.tag_tv).text = tag
    }

    override fun convert(helper: BaseViewHolder, item: BookPoster) {
        MyGlideApp.with(mContext)
            .loadCorner(item.novel_cover, 5)
            .into(helper.getView<ImageView>(R.id.item_logo_iv))
        helper.setText(com.zenleno.libservice.R.id.item_name_tv, item.novel_name)
        helper.setText(
            R.id.item_desc_tv,
            "${item.novel_author} · ${item.novel_process_name} · ${
                BookTextFormat.formatWordNumber(
                    item.novel_wordnumber
                )
            }"
        )
        helper.setText(R.id.item_intro_tv, item.novel_info)

        helper.addOnClickListener(R.id.item_quick_iv)
        helper.addOnClickListener(R.id.item_intro_tv)
        helper.addOnClickListener(R.id.item_logo_iv)
        helper.addOnClickListener(R.id.shelf_guide_collect_btn)

        val ivCollect = helper.getView<ImageButton>(R.id.shelf_guide_collect_btn)
        // The button is selected only when is_shelf equals 1; any other value shows the unselected
        // state.
        ivCollect.isSelected = item.is_shelf == 1
        val tagLayout = helper.getView<LinearLayoutCompat>(R.id.item_tag_iv)
        // Old chips are removed first; otherwise a recycled row would collect tags from earlier
        // items.
        tagLayout.removeAllViews()
        // Example: the tag string "a,b" adds two chips, showing "a" and "b".
        item.novel_tags.split(",").forEach {
            addTagView( it, tagLayout)
        }
    }

}
