/*
 * Binds column article rows: the article title, the update time, HTML content, a like count that
 * shows as selected when isding is 1, an optional single image in a grid that opens a full-screen
 * preview, and a reply preview with a reply count. The image helpers record thumbnail bounds and
 * build full URLs before the preview starts. Clicks on the option icon are passed to the adapter's
 * child click listener.
 */
package com.zenleno.ireader.user.ui.adatper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.previewlibrary.GPreviewBuilder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.user.server.entity.ZhuanLanBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig

/**
 * 帖子 适配
 */
class MyPostZhuanLanListAdapter constructor(item: ArrayList<ZhuanLanBean>) :
    BaseQuickAdapter<ZhuanLanBean, BaseViewHolder>(R.layout.item_post_list_layout, item) {
    /**
     * A single grid adapter instance is shared by every row.
     */
    private val imageAdapter: NineGridImageAdapter = NineGridImageAdapter()
    /**
     * One third of the screen width after subtracting 36 dp. Also used as the size of a single
     * image.
     */
    private val imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(3 * 12)) / 3


    /**
     * Copies each thumbnail's on-screen rectangle into the matching preview. Each child at index i
     * maps to list[i].
     */
    private fun updateImageBounds(list: List<ImagePreview>, view: NineGridImageView<ImagePreview>) {

        val count = view.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val imageView = view.getChildAt(i) as ImageView
                val location = Rect()
                imageView.getGlobalVisibleRect(location)
                list[i].setBounds(location)
            }
        }

    }

    /**
     * Puts ImageConfig.baseUrl in front of each relative path.
     */
    private fun toImagePreviews(images: List<String>): List<ImagePreview> {
        val previews = ArrayList<ImagePreview>()
        for (image in images) {
            ImagePreview(ImageConfig.baseUrl + image).let { previews.add(it) }
        }
        return previews
    }

    override fun convert(helper: BaseViewHolder, item: ZhuanLanBean) {
        helper.setText(R.id.tv_title, item.article.title)
        helper.setText(R.id.tv_time, item.updated_at)
        HtmlConverter.setHtmlText(item.content, helper.getView<TextView>(R.id.content_tv))

        helper.run {
            val tv_thumb = getView<TextView>(R.id.tv_thumb_num)
            tv_thumb.text = item.like_count.toString()
            // Shows the like count as selected only when isding equals 1. Any other value leaves
            // it unselected.
            tv_thumb.isSelected = item.isding == 1

        }
        // 图片
        helper.run {
            val view = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
            // img is one string, so a null or empty value hides the grid.
            if (item.img.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.setAdapter(imageAdapter)
                view.setItemImageClickListener { context, _, position, list ->
                    updateImageBounds(list, view)
                    GPreviewBuilder.from(context as Activity).setData(list).setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java).setDrag(true).setCurrentIndex(position)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start()
                }
                // Wraps the single image in a list, so the grid always receives exactly one
                // preview here.
                view.setImagesData(toImagePreviews(listOf(item.img)), 0)
                view.setSingleImgSize(imageWidth)

            }
        }
        // 回复内容
        helper.run {

            // The reply line shows only when a reply exists. Its text is null otherwise.
            setGone(R.id.reply_tv, item.reply != null)
            setText(R.id.reply_tv, item.reply?.content)
            setText(R.id.tv_comment_num, item.reply_count.toString())
        }
        helper.addOnClickListener(R.id.iv_option)
    }


}
