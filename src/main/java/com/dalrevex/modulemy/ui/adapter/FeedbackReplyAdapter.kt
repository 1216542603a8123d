/*
 * Shows a feedback conversation as a multi-type list whose older pages are fetched by scrolling to
 * the top. setOnLoadMoreListener hands the caller the page counter, and the caller loads that page
 * and passes it to updateData. updateData replaces or prepends the items and shows a state view
 * when the first page is empty. It then either advances the counter or stops up-fetching once
 * totalNum items are held.
 */
package com.dalrevex.modulemy.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.R
import app.bean.FeedbackItemBean

class FeedbackReplyAdapter(data: MutableList<FeedbackItemBean>) :
    BaseMultiItemQuickAdapter<FeedbackItemBean, BaseViewHolder>(data), UpFetchModule {
    private var page = 1

    /**
     * Item type 1 uses the self layout and type 0 uses the other party's layout.
     */
    init {
        addItemType(1, R.layout.my_item_reply_feedback_self)
        addItemType(0, R.layout.my_item_reply_feedback_ol)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackItemBean) {
        holder.setText(R.id.time_tv, item.updatedAt)
        holder.getView<TextView>(R.id.content_tv).apply {
            isGone = item.remark.isEmpty()
            text = item.remark
        }
        holder.getView<ImageFilterView>(R.id.image_ifv).apply {
            // A null or empty image hides the view; otherwise the image is loaded and a tap opens
            // a preview.
            isGone = if (item.img.isNullOrEmpty()) {
                true
            } else {
                loadImage(this.context, item.img)
                setOnClickListener {
                    showImagePreview(this, item, it)
                }
                false
            }
        }
    }

    /**
     * Opens a single-image viewer for the item's image, prefixing its path with IMAGE_URL.
     */
    private fun showImagePreview(ifv: ImageFilterView, item: FeedbackItemBean, view: View) {
        XPopup.Builder(ifv.context)
            .asImageViewer(
                ifv, 0,
                listOf("${UrlPrefix.IMAGE_URL}${item.img}"), null,
                SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
            )
            .show()
    }

    /**
     * 空布局View
     */
    private val emptyView by lazy {
        (LayoutInflater.from(context)
            .inflate(com.dalrevex.modulecommon.R.layout.common_stateview, recyclerView, false) as? StateView)!!
            .apply {
                this.setState(StateView.StateViewConfig.DEFAULT)
            }
    }


    /**
     * The listener receives the page counter as it stands when the top is reached.
     */
    fun setOnLoadMoreListener(loadMoreListener: (Int) -> Unit) {
        upFetchModule.setOnUpFetchListener {
            loadMoreListener(page)
        }
    }

    /**
     * 增加数据
     */

    fun updateData(
        data: List<FeedbackItemBean>?,
        totalNum: Int
    ) {
        // 首条数据与当前首条相同时视为重新加载第一页
        if (!this.data.isNullOrEmpty() && !data.isNullOrEmpty() && this.data[0].toString() == data[0].toString()) {
            page = 1
        }
        if (page == 1) {
            upFetchModule.isUpFetchEnable = true
            setList(data)
            // 没有数据时显示空布局
            if (data.isNullOrEmpty()) {
                if (headerLayoutCount > 0) {
                    addFooterView(emptyView)
                } else {
                    setEmptyView(emptyView)
                }
            }
        } else {
            upFetchModule.isUpFetchEnable = true
            data?.let {
                // Older pages are inserted at index 0 so they appear above what is already shown.
                this.addData(0, it)
            }
        }
        // For totalNum 25 and pages of 10, the page becomes 2 at size 10 and 3 at size 20; at size
        // 25 up-fetching stops and the page stays 3.
        if (totalNum <= this.data.size) {
            upFetchModule.isUpFetchEnable = false
        } else {
            page++
        }
    }

}
