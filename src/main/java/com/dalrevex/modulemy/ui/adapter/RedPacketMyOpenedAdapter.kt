/*
 * Binds a paged, load-more list of the red packets the user has opened. Each row shows the sender,
 * the novel, when the packet was created and the coins received. ViewHolder inflates its own view
 * binding from the parent, and onCreateViewHolder only builds it.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.RedPacketMyOpened
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketMyOpenedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 我领取的书币
 */

class RedPacketMyOpenedAdapter :
    BaseQuickLoadMoreAdapter<RedPacketMyOpened, RedPacketMyOpenedAdapter.ViewHolder>() {

    /**
     * The binding is inflated against the parent for its layout params but is not attached, since
     * RecyclerView attaches the row itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val viewBinding: MyItemRedPacketMyOpenedBinding = MyItemRedPacketMyOpenedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RedPacketMyOpened?) {
        holder.viewBinding.run {
            tvName.text = item?.redPacket?.user?.userNickname
            tvBookName.text = "《${item?.redPacket?.novel?.novelName}》"
            // createTime is taken as seconds and multiplied by 1000 for Date. A null time falls
            // back to 0, the epoch.
            tvTime.text = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(
                Date((item?.redPacket?.createTime?.let { it * 1000L } ?: 0L))
            )
            // A gold value of 50 shows as "+50书币".
            tvAmount.text = item?.gold.toString().let {
                "+$it"
            } + "书币"

            ivAuthorAvatar.setAvatarFrame(
                item?.redPacket?.user?.userHead,
                item?.redPacket?.user?.avatarFrameImage
            )
        }
    }

    /**
     * Every view type gets the same holder.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }


}
