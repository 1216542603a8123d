/*
 * Binds avatar-frame rows for the load-more list: image, title, and a tip line that depends on
 * whether the frame is owned or buyable. The item may be null, in which case the image and title
 * get null and the tip falls to the last branch.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemAvatarFrameBinding
import app.bean.AvatarFrame
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditAvatarFrameAdapter : BaseQuickLoadMoreAdapter<AvatarFrame, EditAvatarFrameAdapter.EditAvatarFrameViewHolder>() {
    class EditAvatarFrameViewHolder(parent: ViewGroup, val viewBinding: MyItemAvatarFrameBinding = MyItemAvatarFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: EditAvatarFrameViewHolder, position: Int, item: AvatarFrame?) {
        holder.viewBinding.run {
            ivFrame.loadImage(context, item?.image)
            tvTitle.text = item?.title
            // Ownership is checked first, so an owned frame shows its expiry even if isCanBuy is
            // true.
            if (item != null && item.isGet){
                // endTime is taken as seconds and scaled to milliseconds, and the pattern embeds
                // fixed text around yyyy.MM.dd.
                tvTip.text = SimpleDateFormat("有效期至：yyyy.MM.dd", Locale.getDefault()).format(
                    Date(item.endTime * 1000L))
            } else if (item?.isCanBuy == true){
                tvTip.text = "去购买"
            } else {
                tvTip.text = "获取条件"
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): EditAvatarFrameViewHolder {
        return EditAvatarFrameViewHolder(parent)
    }

}
