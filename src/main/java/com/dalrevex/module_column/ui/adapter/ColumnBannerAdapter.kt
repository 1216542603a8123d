/*
 * Feeds a list of strings to a banner carousel, where each page is one full-size TextView showing
 * its string in 13sp gray text, vertically centered. onCreateHolder builds the view in code with
 * no layout file, and onBindView only swaps the text, so every page shares the same styling.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.youth.banner.adapter.BannerAdapter

internal class ColumnBannerAdapter(list: MutableList<String>) :
    BannerAdapter<String, ColumnBannerAdapter.BannerHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color))
        return BannerHolder(textView)
    }

    /**
     * Only the text changes per page; position and size are not used.
     */
    override fun onBindView(holder: BannerHolder, data: String, position: Int, size: Int) {
        holder.textView.text = data
    }

    class BannerHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        var textView: TextView = view
    }
}
