/*
 * Binds each MarkDirectoryBean row: the cover is loaded with MyGlideApp, followed by the novel
 * name and the mark count. The wrapper methods hand load-more control to BRVAH's LoadMoreModule,
 * so callers start loads and end or complete a page through the adapter.
 */
package com.zenleno.ireader.user.ui.adatper

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zenleno.ireader.R
import com.zenleno.ireader.message.server.entity.MarkDirectoryBean
import com.zenleno.libbase.utils.image.MyGlideApp

/**
 * The marks tab's rows: a book's cover, name and how many marks the user has in it.
 */
class MarkDirectoryAdapter(list: MutableList<MarkDirectoryBean>) :
    BaseQuickAdapter<MarkDirectoryBean, BaseViewHolder>(R.layout.item_mark_directory, list), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MarkDirectoryBean) {
        MyGlideApp.with(context).load(item.novel_cover).into(helper.getView(R.id.mark_cover_iv))
        helper.setText(R.id.name_tv, item.novel_name)
        // For example, a number of 3 shows as "3书签".
        helper.setText(R.id.count_tv, "${item.number}书签")
    }

    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        // Each load-more trigger calls the supplied lambda, and the caller fetches the next page
        // from there.
        loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { listener() })
    }

    /**
     * Marks that no more pages follow, using the module's default of leaving the end footer
     * visible.
     */
    fun loadMoreEnd() = loadMoreModule.loadMoreEnd()

    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()
}
