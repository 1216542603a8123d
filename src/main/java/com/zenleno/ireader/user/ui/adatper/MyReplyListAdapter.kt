/*
 * Binds each of the user's reply records into a post-style list row and opens a full-screen image
 * preview when a thumbnail is tapped. convert picks one of three layouts. A record with a thread
 * shows the thread title and the user's reply. A record with a booklist shows the book list title
 * and comment. Any other record shows the novel name and the reply under a comment. At most one
 * image is set into the nine-grid per row, using the shared imageAdapter. A tap on it goes through
 * showImagePreview, which first records thumbnail bounds with updateImageBounds and then starts
 * the preview.
 */
package com.zenleno.ireader.user.ui.adatper

import android.app.Activity
import android.content.Context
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
import com.zenleno.ireader.user.server.entity.ReplyListBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig

class MyReplyListAdapter(item: ArrayList<ReplyListBean>) : BaseQuickAdapter<ReplyListBean, BaseViewHolder>(R.layout.item_post_list_layout, item) {

    private val imageAdapter = NineGridImageAdapter()
    /**
     * Width of one grid cell: a third of the screen width minus 36dp, e.g. a 1080px screen at 3x
     * density gives (1080 - 108) / 3 = 324px.
     */
    private val imageWidth =
        (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3


    // Stores each thumbnail's on-screen bounds on its preview item
    private fun updateImageBounds(
            list: List<ImagePreview>,
            imageView: NineGridImageView<ImagePreview>
    ) {
        // Child i is matched to list[i] by index, so the preview list must follow the grid's child
        // order.
        val count = imageView.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = imageView.getChildAt(i)
                val bounds = Rect()
                (child as ImageView).getGlobalVisibleRect(bounds)
                list[i].setBounds(bounds)
            }
        }

    }

    private fun showImagePreview(adapter: MyReplyListAdapter,
                                 view: NineGridImageView<ImagePreview>,
                                 context: Context,
                                 imageView: ImageView,
                                 position: Int,
                                 list: List<ImagePreview>
    ) {
        // Bounds are refreshed right before the preview starts, so it uses the thumbnails' current
        // on-screen positions, which change as the list scrolls.
        adapter.updateImageBounds(list, view)
        // The context must be an Activity, since it is cast before being passed to
        // GPreviewBuilder.
        GPreviewBuilder.from(context as Activity).setData(list).setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java).setDrag(true).setCurrentIndex(position)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start()
    }


    /**
     * Prefixes each path with ImageConfig.server, keeping the input order.
     */
    private fun toImagePreviews(list: List<String>): List<ImagePreview> {
        val results: MutableList<ImagePreview> = ArrayList()
        for (i in list.indices)
            results.add(ImagePreview(ImageConfig.server + list[i]))
        return results
    }

    override fun convert(helper: BaseViewHolder, item: ReplyListBean) {
        // Rows are recycled, so these visibilities are reset on every bind; only the booklist
        // branch changes reply_tv again.
        helper.setGone(R.id.tv_comment_num, false)
        helper.setGone(R.id.reply_tv, true)
        // Only the thread and novel branches can set an image, so booklist rows always hide the
        // grid.
        var image: String?=""
        if(item.thread != null){
            val imageList = item.images
            if(imageList.isNullOrEmpty()){
                image=""
            }else{
                // Only the first image of the thread reply is shown.
                image=imageList.first().file_path
            }
            helper.setText(R.id.title_tv,item.thread.title)
            HtmlConverter.setHtmlText(item.content, helper.getView(R.id.content_tv))
            // A missing reply renders as empty text rather than failing.
            HtmlConverter.setHtmlText(item.reply?.content?:"", helper.getView(R.id.reply_tv))
            helper.setText(R.id.time_tv,item.updated_at)
        }else if(item.booklist != null){
            helper.setText(R.id.title_tv,item.booklist.title)
            HtmlConverter.setHtmlText(item.comment_content, helper.getView(R.id.content_tv))
            helper.setGone(R.id.reply_tv, false)
            helper.setText(R.id.time_tv,item.updated_at)
        }else{
            image = item.img
            helper.setText(R.id.title_tv,"《"+item.novel.novel_name+"》")
            HtmlConverter.setHtmlText(item.reply_content, helper.getView(R.id.content_tv))
            HtmlConverter.setHtmlText(item.comment.comment_content, helper.getView(R.id.reply_tv))
            // Only novel replies format create_time; the other two branches show updated_at as
            // received.
            helper.setText(R.id.time_tv,TimeUtils.formatMinute(item.create_time))
        }
        helper.getView<TextView>(R.id.tv_thumb_num).apply {
            text=item.like_num.toString()
            // Only isding == 1 marks the like count as selected; any other value leaves it
            // unselected.
            isSelected=item.isding==1
        }
        // Taps on the option icon go to the adapter's child-click listener, with no handling here.
        helper.addOnClickListener(R.id.iv_option)
        var view=helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        // A null or empty path hides the grid.
        if(image.isNullOrEmpty()){
            view.visibility=View.GONE
        }else{
            view.visibility=View.VISIBLE
            view.setAdapter(imageAdapter)

            // The listener is set again on every bind, so it captures this row's grid view rather
            // than one from a recycled row.
            view.setItemImageClickListener { context, imageView, index, list ->
                showImagePreview(this@MyReplyListAdapter, view, context, imageView, index, list)
            }
            // Wraps the single path as a one-item list, prefixed with ImageConfig.server like
            // toImagePreviews does.
            view.setImagesData(listOf(ImagePreview(ImageConfig.server + image)),0)
            view.setSingleImgSize(imageWidth)
        }
    }
}
