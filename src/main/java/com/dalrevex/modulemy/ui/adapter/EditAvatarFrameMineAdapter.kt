/*
 * Binds rows for frames the user holds: image, title, an expiry line, and a pair of buttons whose
 * state follows whether the frame is worn. For every item, exactly one of btnTakeOff and btnWare
 * is selected and clickable.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemAvatarFrameMineBinding
import app.bean.AvatarFrame
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditAvatarFrameMineAdapter : BaseQuickLoadMoreAdapter<AvatarFrame, EditAvatarFrameMineAdapter.EditAvatarFrameMineViewHolder>() {
    class EditAvatarFrameMineViewHolder(parent: ViewGroup, val viewBinding: MyItemAvatarFrameMineBinding = MyItemAvatarFrameMineBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: EditAvatarFrameMineViewHolder, position: Int, item: AvatarFrame?) {
        holder.viewBinding.run {
            ivFrame.loadImage(context, item?.image)
            tvTitle.text = item?.title
            tvDate.text = SimpleDateFormat("有效期至：yyyy.MM.dd", Locale.getDefault()).format(
                Date(item?.endTime?.times(1000L) ?: 0L))
            // Both branches set all four flags, so a recycled holder never keeps the previous
            // row's button state, and a null item counts as not worn.
            if (item?.isWear == true){
                btnTakeOff.isSelected = true
                btnTakeOff.isClickable = true
                btnWare.isSelected = false
                btnWare.isClickable = false
            } else {
                btnTakeOff.isSelected = false
                btnTakeOff.isClickable = false
                btnWare.isSelected = true
                btnWare.isClickable = true
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): EditAvatarFrameMineViewHolder {
        return EditAvatarFrameMineViewHolder(parent)
    }

}
