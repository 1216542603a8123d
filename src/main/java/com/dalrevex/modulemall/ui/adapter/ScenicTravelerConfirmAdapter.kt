/*
 * Shows each traveler on order confirmation as a name plus the ID type and a partly masked ID
 * number. maskName does the masking, and a null idNo is passed to it as an empty string.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallItemScenicTravelerOrderConfirmBinding

class ScenicTravelerConfirmAdapter : BaseQuickAdapter<ScenicTravelerBean, ScenicTravelerConfirmAdapter.ConfirmViewHolder>() {

    class ConfirmViewHolder(parent: ViewGroup, val viewBinding: MallItemScenicTravelerOrderConfirmBinding = MallItemScenicTravelerOrderConfirmBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ConfirmViewHolder, position: Int, bean: ScenicTravelerBean?) {
        holder.viewBinding.apply {
            tvName.text = bean?.name
            tvIdCard.text = "${bean?.idTypeName} ${maskName(bean?.idNo ?: "")}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ConfirmViewHolder {
        return ConfirmViewHolder(parent)
    }

    /**
     * A length of 0 to 3 is returned unchanged. A length of 4 to 7 keeps the first 3 characters
     * and the last 1, with stars in between, so "ABCDEF" becomes "ABC**F" and a 4-character input
     * shows no stars. A length of 8 or more keeps the first 3 and the last 4 around exactly 8
     * stars, so "ABCDEFGHIJ" becomes "ABC********GHIJ" whatever the hidden length.
     */
    private fun maskName(name: String): String {
        val nameLength = name.length
        val result = StringBuilder()

        when (nameLength) {
            in 0..3 -> result.append(name)
            in 4..7 -> {
                result.append(name.take(3))
                result.append("*".repeat(nameLength - 4))
                result.append(name.takeLast(1))
            }
            else -> {
                result.append(name.take(3))
                result.append("********")
                result.append(name.takeLast(4))
            }
        }

        return result.toString()
    }
}
