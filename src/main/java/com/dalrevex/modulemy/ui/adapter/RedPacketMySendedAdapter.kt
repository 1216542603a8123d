/*
 * Binds a paged, load-more list of the red packets the user has sent. Each row shows the novel
 * name in book-title marks, when the packet was created and the total coins spent. ViewHolder
 * inflates its own view binding, and onCreateViewHolder only builds it.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.RedPacketBean
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketMySendedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 我派发的书币
 */
class RedPacketMySendedAdapter :
    BaseQuickLoadMoreAdapter<RedPacketBean, RedPacketMySendedAdapter.ViewHolder>() {

    /**
     * The binding is inflated against the parent but not attached, which is left to RecyclerView.
     */
    class ViewHolder(
        parent: ViewGroup,
        val viewBinding: MyItemRedPacketMySendedBinding = MyItemRedPacketMySendedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RedPacketBean?) {
        holder.viewBinding.run {
            tvName.text = "《${item?.novel?.novelName}》"
            // createTime is in seconds and is turned into milliseconds. A missing time falls back
            // to 0.
            tvTime.text = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(
                Date((item?.createTime?.let { it * 1000L } ?: 0L))
            )
            // A totalGold of 200 shows as "-200书币", the coins leaving the sender.
            tvAmount.text = item?.totalGold.toString().let {
                "-$it"
            } + "书币"
        }
    }

    /**
     * A single holder type serves every row.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }


}
