/*
 * Binds shelf entries into grid cells, each either one listen or a "group" of listens. The type
 * string chooses the branch: a group shows a mosaic of up to four member covers and a book count,
 * while a single item shows its own cover and last-listened episode. Every visibility is set on
 * each bind, so a recycled cell never keeps the layout of its previous item.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import app.model.ListenShelfBean

class ListenShelfGridAdapter :
    BaseListAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_grid_layout) {
    override fun convert(helper: BaseViewHolder, item: ListenShelfBean) {
        helper.getView<View>(R.id.update_iv).visibility =
            if (item.isUpdate) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.shell_top_iv).visibility =
            if (item.isTop) View.VISIBLE else View.GONE
        // Group cells hide the single cover and the more button but show the cover grid. Non-group
        // cells do the reverse.
        helper.setGone(R.id.cover_ifv, item.type == "group")
        helper.setGone(R.id.listen_gl, item.type != "group")
        helper.setGone(R.id.more_ibtn, "group" == item.type)
        if ("group" == item.type) {
            // The first member cover is read without a size check, so a group entry needs at least
            // one member in groupListen.
            helper.getView<ImageView>(R.id.gp_cover_1).loadImage(
                context,
                item.groupListen[0].cover
            )
            // Slots 2 to 4 are shown only when that many members exist. With 2 members, slots 3
            // and 4 are made invisible but keep their place in the grid.
            helper.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if (item.groupListen.size >= 2)
                helper.getView<ImageView>(R.id.gp_cover_2).loadImage(
                    context,
                    item.groupListen[1].cover
                )
            helper.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if (item.groupListen.size >= 3)
                helper.getView<ImageView>(R.id.gp_cover_3).loadImage(
                    context,
                    item.groupListen[2].cover
                )
            helper.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if (item.groupListen.size >= 4)
                helper.getView<ImageView>(R.id.gp_cover_4).loadImage(
                    context,
                    item.groupListen[3].cover
                )
            // For groups the info line shows the bookCount field rather than the size of
            // groupListen.
            helper.setText(R.id.info_tv, "共${item.bookCount}本")

        } else {
            helper.getView<ImageView>(R.id.cover_ifv).loadImage(
                context,
                item.listen.cover
            )
            // A null or empty readEpisodeTitle shows the fixed "never listened" label.
            helper.setText(
                R.id.info_tv,
                if (item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else item.readEpisodeTitle
            )
        }
        // Groups use their own title, and single entries use the title of their listen.
        helper.setText(
            R.id.title_tv,
            if ("group" == item.type) item.title else item.listen.title
        )
    }
}
