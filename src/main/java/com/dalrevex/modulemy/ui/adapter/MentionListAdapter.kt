/*
 * Binds mention-list rows: each user's avatar, nickname, and a selected state on the name view
 * taken from isSelectedValue.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.model2.UserInfo

class MentionListAdapter : BaseListAdapter<UserInfo>(R.layout.my_item_mention_list) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        helper.getView<ImageView>(R.id.avatar_iv).loadImage(context, item.userHead)
        helper.getView<TextView>(R.id.name_tv).apply {
            text = item.userNickname
            // Set on every bind, so a recycled row never keeps another user's selection.
            isSelected = item.isSelectedValue
        }
    }

}
