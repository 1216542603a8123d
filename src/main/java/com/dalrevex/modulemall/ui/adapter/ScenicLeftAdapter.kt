/*
 * Renders a column of selectable text rows, one TitleBean each, using view binding. A row's
 * isSelect flag picks its colors: primary text on a highlight background when selected,
 * title-colored text on a transparent background otherwise. The full bind sets the text and the
 * colors; the payload bind re-applies only the colors. This lets a caller flip isSelect in place
 * and notify with a payload.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallItemScenicDetailLeftBinding

class ScenicLeftAdapter : BaseQuickAdapter<ScenicLeftAdapter.TitleBean, ScenicLeftAdapter.ScenicLeftViewHolder>() {
    /**
     * The binding is inflated as a default argument from the parent's context without attaching to
     * the parent, so the RecyclerView adds the root view itself.
     */
    class ScenicLeftViewHolder(
        parent: ViewGroup,
        val viewBinding: MallItemScenicDetailLeftBinding = MallItemScenicDetailLeftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ScenicLeftViewHolder, position: Int, item: TitleBean?) {
        val textView = holder.viewBinding.text
        textView.text = item?.text
        /**
         * Either branch below overwrites this color, so the branch alone decides the final text
         * color.
         */
        textView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))

        if (item?.isSelect == true) {
            textView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            textView.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulemall.R.color.mall_scenic_left_text_bg_color))
        } else {
            textView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            textView.setBackgroundColor(UnionColorUtils.getColor(android.R.color.transparent))
        }
    }

    /**
     * Runs the base payload handling first and then re-applies the selection colors with the same
     * branches as the full bind, so the two blocks must be kept in step.
     */
    override fun onBindViewHolder(holder: ScenicLeftViewHolder, position: Int, item: TitleBean?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)
        val textView = holder.viewBinding.text
        if (item?.isSelect == true) {
            textView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            textView.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulemall.R.color.mall_scenic_left_text_bg_color))
        } else {
            textView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            textView.setBackgroundColor(UnionColorUtils.getColor(android.R.color.transparent))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ScenicLeftViewHolder =
        ScenicLeftViewHolder(parent)

    /**
     * isSelect is a var so selection can be toggled in place on the existing bean; type is carried
     * but not read by this adapter.
     */
    data class TitleBean(val text: String, val type: String, var isSelect: Boolean = false)
}
