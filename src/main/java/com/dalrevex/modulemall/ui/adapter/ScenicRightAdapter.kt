/*
 * Shows a mixed list of ScenicTicketBean entries in two layouts chosen by each bean's itemType:
 * title rows with an optional divider, and ticket rows with name, tip, sales count, tag chips and
 * a styled price. Each type registers its own view holder and bind logic in init, and
 * onItemViewType reads itemType straight from the list. Title rows take the full span in a grid.
 * Tag chips are built in code by createTagView and rebuilt on every bind.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import util.dp
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.databinding.MallItemScenicDetailRightBinding
import com.dalrevex.modulemall.databinding.MallItemScenicDetailRightTitleBinding

class ScenicRightAdapter : BaseMultiItemAdapter<ScenicTicketBean>() {

    init {
        addItemType(TYPE_TITLE, object : OnMultiItemAdapterListener<ScenicTicketBean, ScenicRightTitleViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ScenicRightTitleViewHolder {
                val binding = MallItemScenicDetailRightTitleBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                return ScenicRightTitleViewHolder(binding)
            }

            override fun onBind(holder: ScenicRightTitleViewHolder, position: Int, bean: ScenicTicketBean?) {
                // A null bean returns early and leaves the row's earlier content in place.
                if (bean == null) return

                val binding = holder.viewBinding
                bean.apply {
                    binding.viewScenicRightDivider.isVisible = isShowDivider
                    binding.tvScenicRightTitle.text = title
                }
            }

            // Returning true makes title rows span the whole width when the RecyclerView uses a
            // grid or staggered layout.
            override fun isFullSpanItem(viewType: Int): Boolean {
                return true
            }
        })
            .addItemType(TYPE_CONTENT, object : OnMultiItemAdapterListener<ScenicTicketBean, ScenicRightContentViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ScenicRightContentViewHolder {
                    val binding = MallItemScenicDetailRightBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                    return ScenicRightContentViewHolder(binding)
                }

                override fun onBind(holder: ScenicRightContentViewHolder, position: Int, bean: ScenicTicketBean?) {
                    val binding = holder.viewBinding
                    // Every field is read through this?, so a null bean binds without throwing,
                    // and its null tip makes isNullOrEmpty true, which hides the tip.
                    bean.run {
                        binding.tvTitle.text = this?.ticketName
                        binding.tvTip.isVisible = this?.tip.isNullOrEmpty().not()
                        binding.tvTip.text = this?.tip
                        binding.tvSaleNum.text = "已售${this?.saleNum}"

                        // tags
                        binding.layoutTags.removeAllViews()
                        this?.tags?.forEach {
                            binding.layoutTags.addView(createTagView(it))
                        }

                        // price
                        val text = this?.price.toString()
                        val len = text.length
                        if (len > 0) {
                            val spannableString =
                                SpannableString("￥${text}起")
                            // Red covers indices 0 up to len+1 exclusive, which is the ￥ and the
                            // digits but not the trailing 起.
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#F32937")),
                                0,
                                len + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The ￥ at index 0 gets 14dp text, the digits from 1 to len+1 get
                            // 18dp, and 起 keeps the TextView's size; for text "88" the string
                            // "￥88起" is red over 0–3, 14dp at 0 and 18dp over 1–3.
                            spannableString.setSpan(
                                AbsoluteSizeSpan(14, true),
                                0,
                                1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(18, true),
                                1,
                                len + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvPrice.text = spannableString
                        }
                    }
                }
            })
            .onItemViewType { position, list -> list[position].itemType }
    }

    class ScenicRightTitleViewHolder(val viewBinding: MallItemScenicDetailRightTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class ScenicRightContentViewHolder(val viewBinding: MallItemScenicDetailRightBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Builds one tag chip with a fixed dp(20) height, wrap-content width, dp(10) end margin, dp(5)
     * side padding and 12sp centered text. The tag "可订今日" gets the primary stroke and primary
     * text, and any other tag gets the hint stroke and gray text.
     */
    private fun createTagView(tag: String): TextView {
        return TextView(context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp(20)
                ).apply {
                    marginEnd = dp(10)
                }
                text = tag
                textSize = 12f
                setPadding(dp(5), 0, dp(5), 0)
                gravity = Gravity.CENTER

                if (tag == "可订今日") {
                    background = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_shape_radius5_stroke_primary_bg)
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                } else {
                    background = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_shape_radius5_stroke_hint_bg)
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                }
            }
    }

    companion object {
        /**
         * Values a bean's itemType must hold for its row to be shown: 11 for a title row, 0 for a
         * ticket row.
         */
        const val TYPE_TITLE = 11
        const val TYPE_CONTENT = 0
    }
}
