/*
 * Lists subscribed listen lists with cover, title, author, latest chapter and last-heard chapter,
 * plus a selection marker shown only in edit mode. setEditMode switches editMode and rebinds every
 * row. getSelectedIds reads each item's isSelect flag to build a comma-separated id string.
 */
package com.zenleno.ireader.listen.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.entity.AutoColumn
import com.zenleno.libbase.utils.image.MyGlideApp

/**
 * 听单订阅列表
 */
class ListenSubscribeListAdapter : BaseQuickAdapter<AutoColumn, BaseViewHolder> {

    constructor(list: MutableList<AutoColumn>) : super(R.layout.item_listen_subscribe, list)

    /**
     * The cover loads with a corner radius of 4. The marker takes its selected state from the item
     * and its visibility from editMode.
     */
    override fun convert(helper: BaseViewHolder, item: AutoColumn) {
        MyGlideApp.with(mContext)
                .loadCorner(item.cover, 4)
                .into(helper.getView<ImageView>(R.id.cover_iv))

        helper.setText(R.id.title_tv, item.title)
                .setText(R.id.author_tv, item.author_nickname)

        helper.setText(R.id.listen_update_tv, "更新至：${item.last_title}")
        helper.setText(R.id.listen_to_tv, "收听至：${item.read_title}")
        helper.getView<ImageView>(R.id.select_iv).isSelected = item.isSelect
        helper.getView<ImageView>(R.id.select_iv)
                .visibility = if (editMode) View.VISIBLE else View.GONE
    }

    /**
     * 返回选择的列表id.
     */
    fun getSelectedIds(): String {
        // Joins the listen_id of selected items with commas, in list order. For example, selected
        // ids 5 and 9 give "5,9", and no selection gives an empty string.
        var ids = ""
        for (i in 0 until data.size) {
            if (data[i].isSelect) {
                if (TextUtils.isEmpty(ids)) {
                    ids = data[i].listen_id.toString()
                } else {
                    ids += "," + (data[i]).listen_id
                }
            }
        }
        return ids
    }

    /**
     * 是否编辑模式.
     */
    private var editMode = false

    /**
     * 设置编辑模式.
     */
    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        // A full refresh, so every visible row shows or hides its marker.
        notifyDataSetChanged()
    }
}
