/*
 * Binds fan-label rows: cover, title, creation time and a novel-name line, plus a wearing style
 * shown only when the adapter was built with highlight true. The full bind sets every field. The
 * payload overload delegates to the base overload and then re-applies only the wear-dependent
 * styling, which is written out identically in both overloads and must be changed in both.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyItemFanLabelBinding
import app.bean.FanLabelBean
import util.dp

/**
 * highlight gates every wear-dependent visual; with false, a worn label looks like any other.
 */
class FanLabelAdapter(val highlight:Boolean = false) : BaseQuickLoadMoreAdapter<FanLabelBean, FanLabelAdapter.FanLabelViewHolder>() {
    class FanLabelViewHolder(parent: ViewGroup, val viewBinding: MyItemFanLabelBinding = MyItemFanLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: FanLabelViewHolder, position: Int, item: FanLabelBean?) {
        holder.viewBinding.run {
            root.isSelected = item?.isWear == true
            ivCover.loadImage(context, item?.novelCover)
            tvTitle.text = item?.novelFanLabelTitle
            // createTime is treated as seconds, and a null item or time gives 0, which formats as
            // the epoch.
            tvTime.text = TimeUtils.millis2String((item?.createTime ?: 0L) * 1000L)
            tvInfo.text = "《${item?.novelName}》粉丝称号"

            root.isSelected = item?.isWear == true && highlight
            tvWearing.isVisible = item?.isWear == true && highlight

            // Each branch resets every property the other changes (padding, size in sp, color and
            // background), so a recycled holder can't carry the highlighted title into a plain
            // row.
            if(highlight && item?.isWear == true){
                tvTitle.setPadding(4.dp,0,4.dp,0)
                tvTitle.textSize = 12.0f
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_white))
                tvTitle.background = UnionColorUtils.getDrawable(R.drawable.common_shape_radius5_primary_bg)
            }else{
                tvTitle.setPadding(0,0,0,0)
                tvTitle.textSize = 15.0f
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_title_color))
                // Passing 0 clears the rounded background set by the other branch.
                tvTitle.setBackgroundResource(0)
            }

        }
    }

    /**
     * Runs for payload binds; cover, texts and time are not reassigned here, only selection, the
     * wearing tag and the title style.
     */
    override fun onBindViewHolder(holder: FanLabelViewHolder, position: Int, item: FanLabelBean?, payloads: List<Any>,
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        holder.viewBinding.run {
            root.isSelected = item?.isWear == true && highlight
            tvWearing.isVisible = item?.isWear == true && highlight
            if(highlight && item?.isWear == true){
                tvTitle.setPadding(4.dp,0,4.dp,0)
                tvTitle.textSize = 12.0f
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_white))
                tvTitle.background = UnionColorUtils.getDrawable(R.drawable.common_shape_radius5_primary_bg)
            }else{
                tvTitle.setPadding(0,0,0,0)
                tvTitle.textSize = 15.0f
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_title_color))
                tvTitle.setBackgroundResource(0)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FanLabelViewHolder {
        return FanLabelViewHolder(parent)
    }

}
