/*
 * Shows notice groups, one per row, each with a title from typeName and a container that gets one
 * inflated content view per notice on every bind. onCreateViewHolder supplies the holders, and
 * createItemView builds the child views that onBindViewHolder adds.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulemall.databinding.MallItemScenicSpotNoticeBinding
import com.dalrevex.modulemall.databinding.MallLayoutScenicSpotNoticeContentBinding
import app.refund.ScenicSpotNoticeBean

class ScenicSpotNoticeAdapter : BaseQuickAdapter<ScenicSpotNoticeBean, ScenicSpotNoticeAdapter.NoticeViewHolder>() {

    class NoticeViewHolder(parent: ViewGroup, val viewBinding: MallItemScenicSpotNoticeBinding = MallItemScenicSpotNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int, item: ScenicSpotNoticeBean?) {
        holder.viewBinding.apply {
            tvNoticeTitle.text = item?.typeName
            // Holders are reused, so clearing first keeps the notices of a previously bound item
            // from piling up under this one.
            layoutNoticeContent.removeAllViews()
            layoutNoticeContent.apply {
                // A null item or a null noticeList adds no child views, which leaves the container
                // empty.
                item?.noticeList?.forEach {
                    addView(createItemView(it))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): NoticeViewHolder {
        return NoticeViewHolder(parent)
    }

    /**
     * Inflates one title and content pair with no parent; the caller attaches the returned root
     * with addView.
     */
    private fun createItemView(notice: ScenicSpotNoticeBean.Notice): View {
        val itemBinding = MallLayoutScenicSpotNoticeContentBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.apply {
            titleView.text = notice.title
            contentView.text = notice.content
        }

        return itemBinding.root
    }
}
