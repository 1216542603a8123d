/*
 * Binds one message category row to its views: title, preview text, date, an unread marker and a
 * type-specific icon taken from the activity's map.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import app.bean.Message2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadResImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class MessageIndexAdapter(private val activity: MessageIndexActivity, layoutResId: Int) : BaseListAdapter<Message2>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Message2) {
        holder.run {
            setText(R.id.title_tv, item.typeName)
            setText(R.id.info_tv, item.content)
            setText(R.id.time_tv, item.date)
            // The marker is hidden when newMsgNum is 0 or below and shown when it is, say, 3.
            setGone(R.id.new_view, item.newMsgNum <= 0)
            // getValue throws for a type with no key in the activity's map, so every type the list
            // can contain needs an icon entry there.
            getView<ImageView>(R.id.message_icon_iv).loadResImage(context, activity.getIconListMapOf().getValue(item.type))
        }
    }
}
