/*
 * Binds each GroupBean into a novel_item_group_list row with its name and its number followed by
 * 本. For example, a number of 12 shows "12本".
 */
package com.dalrevex.modulenovel.ui.adapter

import app.model.GroupBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R

class NovelGroupAdapter(mList: MutableList<GroupBean>) :
    BaseListAdapter<GroupBean>(R.layout.novel_item_group_list, mList) {
    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        holder.setText(R.id.group_title_tv, item.groupName)
            .setText(R.id.group_number_tv,"${item.number}本")
    }
}
