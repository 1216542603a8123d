/*
 * Binds a user's posted works to directory rows in one of two modes chosen by listenMode. Listen
 * entries show their own cover frame, the title, the author nickname and two post counts. Novel
 * entries show the novel cover, name and author, plus four post counts. The mode is read during
 * each bind, so it applies to the whole list.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.MyPostNovelBean
import util.dp

class ReleaseDirectoryListAdapter :
    BaseListAdapter<MyPostNovelBean>(R.layout.novel_item_releaase_directory_list) {

    /**
     * There is no setter refresh, so rows already on screen keep their old mode until they are
     * bound again.
     */
    var listenMode: Boolean = false

    override fun convert(helper: BaseViewHolder, item: MyPostNovelBean) {
        when {
            // Listen items show their own cover and shift the texts to the right of it
            listenMode -> {
                helper.setVisible(R.id.listen_fl, true)
                helper.getView<ImageView>(R.id.listen_cover)
                    .loadImage(context, item.cover)
                helper.getView<TextView>(R.id.name_tv).apply {
                    text = item.title
                    setPadding(40.dp(),0,0,0)
                }
                helper.getView<TextView>(R.id.author_name_tv).apply {
                    text = item.authorNickname
                    setPadding(40.dp(),0,0,0)
                }
                helper.getView<TextView>(R.id.content_tv).apply {
                    // Listen rows show book-review and episode-review counts; 3 and 5 give "3书评 ·
                    // 5集评".
                    text = "${item.listenPostNumber}书评 · ${item.episodePostNumber}集评"
                    setPadding(40.dp(),0,0,0)
                }
            }
            else -> {
                helper.getView<ImageView>(R.id.cover_iv)
                    .loadImage(context, item.novelCover)
                helper.setText(R.id.name_tv, item.novelName)
                helper.setText(R.id.author_name_tv, item.novelAuthor)
                // Novel rows join four counts with middle dots: book, chapter, segment and role
                // posts, so 2, 0, 1 and 4 give "2书评 · 0章评 · 1段评 · 4角色".
                helper.setText(
                    R.id.content_tv,
                    "${item.novelPostNumber}书评 · ${item.chapterPostNumber}章评 · ${item.segmentPostNumber}段评 · ${item.novelRolePostNumber}角色"
                )
            }
        }
    }
}
