/*
 * Binds shelf entries into list rows, each either one listen or a "group" of listens, with an
 * optional edit mode for multi-selection. The type string drives the branch. A group shows up to
 * four member covers, a book count and its member titles joined together. A single entry shows its
 * cover, author, last-listened and latest episode. editMode rebinds every row when set, while
 * optionVisible is read only at the next bind. Each bind resets visibility, text colour and the
 * update marker, so recycled rows do not carry over state.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.ListenShelfBean

class ListenShelfListAdapter :
    BaseListAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_list_layout) {
    /**
     * Has no setter hook, so changing it affects rows only when they are bound again.
     */
    var optionVisible: Boolean = true
    /**
     * Assigning this calls notifyDataSetChanged, so the checkbox and more button switch on every
     * visible row.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: ListenShelfBean) {
        helper.getView<CheckBox>(R.id.checkbox).apply {
            visibility = if (editMode) View.VISIBLE else View.GONE
            isChecked = item.isSelected
        }
        // A group row shows the cover grid and the other text but hides the single cover and the
        // author. A single row does the reverse.
        helper.setGone(R.id.listen_gl, "group" != item.type)
        helper.setGone(R.id.other_tv, "group" != item.type)
        helper.setGone(R.id.cover_ifv, "group" == item.type)
        helper.setGone(R.id.author_tv, "group" == item.type)
        helper.setGone(R.id.more_ibtn, editMode || !optionVisible)
        // The more button is hidden in edit mode, when options are turned off, and for every group
        // row. Because it is the last call, it decides the final visibility.
        helper.setGone(R.id.more_ibtn, editMode || !optionVisible || "group" == item.type)
        if ("group" == item.type) {
            // The first member cover is read unconditionally, so a group entry needs at least one
            // member in groupListen.
            helper.getView<ImageView>(R.id.gp_cover_1).loadImage(
                context,
                item.groupListen[0].cover
            )
            // Slots 2 to 4 appear only when that many members exist. A missing slot becomes
            // invisible but keeps its space.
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
            helper.getView<TextView>(R.id.update_tv).apply {
                // The text colour is set in both branches, gray here and primary below, because a
                // recycled row would otherwise keep the colour of its last item.
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                text = "共${item.bookCount}本"
            }
            // Member titles are collected in groupListen order, so the joined text follows that
            // order.
            val list = arrayListOf<String>()
            item.groupListen.forEach {
                list.add(it.title)
            }
            helper.getView<TextView>(R.id.read_tv).apply {
                // Member titles are joined with ", ". For example, titles A and B become "A, B".
                text = list.joinToString(", ")
            }

        } else {
            helper.getView<TextView>(R.id.read_tv).apply {
                // A null or empty readEpisodeTitle gives the fixed "never listened" text instead
                // of a last-listened line.
                text =
                    if (item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else "上次听至：${item.readEpisodeTitle}"
            }
            helper.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：${item.lastEpisodeTitle2}"
            }
            helper.setText(R.id.author_tv, item.listen.authorNickname)
            helper.getView<ImageView>(R.id.cover_ifv).loadImage(
                context, item.listen.cover
            )
        }
        helper.getView<TextView>(R.id.title_tv).apply {
            text = if ("group" == item.type) {
                item.title
            } else {
                item.listen.title
            }
            // A red dot resource is passed only when isUpdate is true, and 0 otherwise. Because it
            // is chosen on each bind, the marker follows the current item.
            setCompoundDrawableRes(
                if (item.isUpdate) {
                    R.drawable.novel_shape_red_circle_6
                } else {
                    0
                },
                0
            )
        }
        // The pin marker is shown only for items marked isTop.
        helper.getView<View>(R.id.shell_top_iv).visibility = if (item.isTop) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
