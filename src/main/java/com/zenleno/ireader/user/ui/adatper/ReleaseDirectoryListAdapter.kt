package com.zenleno.ireader.user.ui.adatper

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MyPostNovelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zenleno.ireader.R
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.image.MyGlideApp

/**
 * My posts by book (or audiobook, in listen mode): the cover, name, author and how many posts of
 * each kind the user has on it (the current program's row of the same list, on the 2.x calls the
 * older screen makes).
 */
class ReleaseDirectoryListAdapter(list: MutableList<MyPostNovelBean>) :
    BaseQuickAdapter<MyPostNovelBean, BaseViewHolder>(R.layout.novel_item_releaase_directory_list, list), LoadMoreModule {

    private var listen = false

    /** Read in convert only: rows already shown keep their mode until they are bound again. */
    fun setListen(listen: Boolean) {
        this.listen = listen
    }

    override fun convert(helper: BaseViewHolder, item: MyPostNovelBean) {
        if (listen) {
            helper.setVisible(R.id.listen_fl, true)
            MyGlideApp.with(context).load(item.cover).into(helper.getView(R.id.listen_cover))
            val pad = ScreenUtils.dpToPx(40)
            helper.getView<TextView>(R.id.name_tv).apply { text = item.title; setPadding(pad, 0, 0, 0) }
            helper.getView<TextView>(R.id.author_name_tv).apply { text = item.authorNickname; setPadding(pad, 0, 0, 0) }
            helper.getView<TextView>(R.id.content_tv).apply {
                text = "${item.listenPostNumber}书评 · ${item.episodePostNumber}集评"
                setPadding(pad, 0, 0, 0)
            }
        } else {
            MyGlideApp.with(context).load(item.novelCover).into(helper.getView(R.id.cover_iv))
            helper.setText(R.id.name_tv, item.novelName)
            helper.setText(R.id.author_name_tv, item.novelAuthor)
            helper.setText(R.id.content_tv,
                "${item.novelPostNumber}书评 · ${item.chapterPostNumber}章评 · ${item.segmentPostNumber}段评 · ${item.novelRolePostNumber}角色")
        }
    }

    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { listener() })
    }

    fun loadMoreEnd(gone: Boolean) = loadMoreModule.loadMoreEnd(gone)

    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()
}
