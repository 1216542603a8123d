/*
 * Lists travelers, each with a selection checkbox. A full bind sets the divider, the name, the ID
 * text and the checkbox, and tints the checkbox with the common primary color. A bind that carries
 * payloads sets the checkbox from isSelected again after the base handling, so the checkbox always
 * follows isSelected.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallItemScenicTravelerBinding

class ScenicTravelerAdapter : BaseQuickAdapter<ScenicTravelerBean, ScenicTravelerAdapter.TravelerViewHolder>() {

    class TravelerViewHolder(parent: ViewGroup, val viewBinding: MallItemScenicTravelerBinding = MallItemScenicTravelerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: TravelerViewHolder, position: Int, bean: ScenicTravelerBean?) {
        holder.viewBinding.apply {
            // Only the first row has no divider, so dividers sit between rows: position 0 shows
            // none, while positions 1 and 2 each show one.
            divider.isVisible = position != 0
            tvName.text = bean?.name
            // The ID type name and the ID number, separated by a single space.
            tvIdCard.text = "${bean?.idTypeName} ${bean?.idNo}"
            checkBox.isChecked = bean?.isSelected == true
            // The tint is set on every bind, so a reused holder always gets the primary-color
            // tint.
            checkBox.buttonTintList = ColorStateList.valueOf(UnionColorUtils.getColor(R.color.common_colorPrimary))
        }
    }

    /**
     * This overload is called for binds that carry payloads; after the super call it sets the
     * checkbox from isSelected once more.
     */
    override fun onBindViewHolder(
        holder: TravelerViewHolder,
        position: Int,
        item: ScenicTravelerBean?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        holder.viewBinding.apply {
            checkBox.isChecked = item?.isSelected == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TravelerViewHolder {
        return TravelerViewHolder(parent)
    }
}
