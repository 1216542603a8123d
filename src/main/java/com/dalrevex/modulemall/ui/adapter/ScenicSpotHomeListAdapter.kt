/*
 * Binds each scenic spot entry to an inflated item layout for a RecyclerView list.
 * onCreateViewHolder makes a holder that inflates its own binding, and onBindViewHolder fills the
 * cover image, name, price and score from the bean and decides whether the play icon shows.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.databinding.MallItemScenicSpotBinding

class ScenicSpotHomeListAdapter : BaseQuickAdapter<ScenicSpotBean, ScenicSpotHomeListAdapter.HomeListViewHolder>() {

    /**
     * The binding is inflated against parent with attachToRoot false, because RecyclerView
     * attaches the item view itself.
     */
    class HomeListViewHolder(parent: ViewGroup, val viewBinding: MallItemScenicSpotBinding = MallItemScenicSpotBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: HomeListViewHolder, position: Int, bean: ScenicSpotBean?) {
        holder.viewBinding.apply {
            ivPoster.loadImage(context, bean?.cover)
            tvTitle.text = bean?.scenicSpotName
            tvPrice.text = bean?.price
            tvScore.text = bean?.score
            // The icon shows only when video is non-null and non-empty; a null bean, or a null or
            // empty video, hides it.
            ivPlayIcon.isVisible = bean?.video?.isNotEmpty() == true
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeListViewHolder {
        return HomeListViewHolder(parent)
    }
}
