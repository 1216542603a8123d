/*
 * Supplies the text pages for a Banner. onCreateHolder builds each page as a TextView in code,
 * with no layout file, and onBindView only puts the current string into it. The string list passed
 * to the constructor goes straight to BannerAdapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.youth.banner.adapter.BannerAdapter

class NovelBannerTextAdapter(list: List<String>) :
    BannerAdapter<String, NovelBannerTextAdapter.BannerTextHolder>(list) {

    class BannerTextHolder(var textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerTextHolder {
        val textView = TextView(parent.context)
        /**
         * Filling the page in both directions lets CENTER_VERTICAL center the text against the
         * banner's full height.
         */
        textView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * The float setter is in sp, so this is 13sp.
         */
        textView.textSize = 13F
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color))
        return BannerTextHolder(textView)
    }

    override fun onBindView(holder: BannerTextHolder, data: String, position: Int, size: Int) {
        holder.textView.text = data
    }
}
