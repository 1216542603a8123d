/*
 * Binds novel search results into view-binding rows, each showing the cover, the name, the author
 * with category, and the last update time with the newest chapter name.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.libfeatures.reader.utils.StringUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketNovelSearchBinding
import app.bean.NovelSearchBean

class RedPacketNovelSearchAdapter :
    BaseQuickLoadMoreAdapter<NovelSearchBean, RedPacketNovelSearchAdapter.BindingViewHolder>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        item: NovelSearchBean?
    ) {
        holder.binding.apply {
            ivNovelCover.loadImage(context, item?.novelCover)
            tvNovelName.text = item?.novelName
            // Author and category are joined with a middle dot.
            tvNovelAuthor.text = "${item?.novelAuthor} · ${item?.secondTypeName}"
            // novelUptime is multiplied by 1000, treating it as seconds, before formatting; a null
            // item or time falls back to 0.
            tvNovelChapter.text =
                "${StringUtils.formatTime((item?.novelUptime ?: 0) * 1000L)} · ${item?.novelNewcname}"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder = BindingViewHolder(parent)


    /**
     * Inflates the row binding against the parent without attaching it, since RecyclerView
     * attaches item views itself.
     */
    class BindingViewHolder(
        parent: ViewGroup,
        val binding: MyItemRedPacketNovelSearchBinding = MyItemRedPacketNovelSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
