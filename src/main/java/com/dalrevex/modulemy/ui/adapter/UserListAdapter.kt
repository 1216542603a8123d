/*
 * Binds user rows whose content depends on mode. Mode 0 shows the author nickname and the
 * works-and-fans line; other modes show the user nickname without that line.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.model2.UserInfo

class UserListAdapter : BaseListAdapter<UserInfo>(R.layout.my_item_user_list_layout) {
    var mode = 0

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        holder.getView<ImageView>(R.id.avatar_ifv).loadImage(context, item.userHead)
        holder.setText(R.id.name_tv, if (mode == 0) item.authorNickname else item.userNickname)
        holder.setGone(R.id.desc_tv, mode != 0)
        holder.setText(R.id.desc_tv, "${item.novelNumber}部作品·${item.fansNumber}粉丝")
        holder.getView<TextView>(R.id.attention_tv).apply {
            // In mode 3 the button is selected when the user is not blacklisted and offers to
            // block, otherwise to unblock. In other modes, selected means not followed and offers
            // to follow; otherwise it shows followed.
            isSelected = if (mode == 3) !item.isBlackValue else !item.isFollow()
            text = if (isSelected) {
                when (mode) {
                    3 -> "拉黑"
                    else -> "+关注"
                }
            } else {
                when (mode) {
                    3 -> "解除拉黑"
                    else -> "已关注"
                }
            }
        }
    }
}
