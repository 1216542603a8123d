/*
 * Binds one MyBookListBean to a book-list row. It fills up to three cover images, the title, the
 * status and info text, and a summary line built from the user's nickname, the novel count and the
 * collection count.
 */
package com.dalrevex.modulenovel.booklist.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import unnamed.MyBookListBean

class BookListAdapter2(layoutResId: Int) : BaseListAdapter<MyBookListBean>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MyBookListBean) {
        // The three cover slots take list entries 0, 1 and 2 in order. A list with two covers
        // fills the first two slots and passes an empty string to the third.
        holder.getView<ImageView>(R.id.cover_ifv1).loadImage(
            context,
            if (item.novelCoverList.isNotEmpty()) item.novelCoverList[0] as String else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv2).loadImage(
            context,
            if (item.novelCoverList.size >= 2) item.novelCoverList[1] as String else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv3).loadImage(
            context,
            if (item.novelCoverList.size >= 3) item.novelCoverList[2] as String else ""
        )
        holder.setText(R.id.title_tv, item.title)
        // setGone with true hides the view, so the status label shows only when isCheck is false.
        holder.setGone(R.id.booklist_status_tv, item.isCheck)
        // Passing false keeps the more button visible on every row.
        holder.setGone(R.id.more_ibtn, false)
        holder.setText(R.id.booklist_info_tv, item.info)
        // For example, nickname A, novelNum 5 and collNum 12 give "A · 5本书 · 12收藏".
        holder.setText(
            R.id.booklist_desc_tv,
            "${item.user.userNickname}" + " · " + "${item.novelNum}" + "本书" + " · " + "${item.collNum}收藏"
        )
    }
}
