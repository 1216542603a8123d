/*
 * Binds each Blog into a list row: title, formatted time, HTML summary, comment and like counts,
 * like state, an optional image grid and an optional category label. Image paths become
 * ImagePreview objects prefixed with ImageConfig.baseUrl and are shown in a NineGridImageView that
 * uses one shared NineGridImageAdapter. Tapping an image copies each grid child's on-screen bounds
 * into the previews, then opens a GPreviewBuilder gallery at the tapped index.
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
import com.zenleno.ireader.community.server.entity.forum.Blog
import com.zenleno.ireader.community.server.entity.forum.ImageResource
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment

import config.ImageConfig

class MyPostForumListAdapter(item: ArrayList<Blog>) : BaseQuickAdapter<Blog,BaseViewHolder>(R.layout.item_post_list_layout,item) {

    private val imageAdapter = NineGridImageAdapter()
    /**
     * Width for a lone grid image is a third of the screen after a 36dp margin; a 1080px screen at
     * density 3 gives (1080 - 108) / 3 = 324px.
     */
    private val imageWidth = (ScreenUtils.getScreenWidth()- ScreenUtils.dpToPx(36))/3
    /**
     * 刷新九宫格属性
     */
    private fun updateImageBounds(list: List<ImagePreview>, view: NineGridImageView<ImagePreview>) {
        var childCount = view.childCount
        // Without this guard, an empty grid would still call getChildAt(0).
        if (childCount > 0) {
            var i = 0
            while (true) {
                val childAt = view.getChildAt(i)
                val rect = Rect()
                (childAt as ImageView).getGlobalVisibleRect(rect)
                // Child i's global visible rect goes to preview i, so the gallery can animate from
                // where each thumbnail sits on screen.
                list[i].setBounds(rect)
                if (++i >= childCount) {
                    return
                }
            }
        }
    }


    private fun toPreviewsFromUrls(urls: List<String>): List<ImagePreview> {
        val list = ArrayList<ImagePreview>()
        var i = 0
        val size = urls.size
        while (i < size) {
            val imgPreview = ImagePreview(ImageConfig.baseUrl + urls[i])
            list.add(imgPreview)
            i++
        }
        return list
    }

    private fun toPreviewsFromResources(resources: List<ImageResource>): List<ImagePreview> {
        val list = ArrayList<ImagePreview>()
        var i = 0
        val size = resources.size
        while (i < size) {
            // Each file_path is joined directly onto baseUrl, so the path must fit that prefix
            // with no extra separator.
            val imgPreview = ImagePreview(ImageConfig.baseUrl + resources[i].file_path)
            list.add(imgPreview)
            i++
        }
        return list
    }
    override fun convert(helper: BaseViewHolder, item: Blog) {
        helper.setText(R.id.tv_blog_title,item.title)
        helper.setText(R.id.tv_update_time,TimeUtils.formatMinute(item.add_time))
        HtmlConverter.setHtmlText(item.post.summary,helper.getView(R.id.content_tv))
        helper.setText(R.id.tv_comment_num,item.post_count.toString())
        var tvThumbNum= helper.getView<TextView>(R.id.tv_thumb_num)
        tvThumbNum.text = item.like_count.toString()
        tvThumbNum.isSelected = item.isIs_like
        val imageView = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        if (item.images.isNullOrEmpty()){
            imageView.visibility = View.GONE
        }else{
            imageView.visibility = View.VISIBLE
            // One adapter instance serves every row's grid.
            imageView.setAdapter(imageAdapter)
            imageView.setItemImageClickListener { context, iv, index, list ->
                updateImageBounds(list, imageView)
                GPreviewBuilder.from(context as Activity).setData(list).setSingleFling(true)
                    .setUserFragment(PreviewFragment::class.java).setDrag(true).setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start()
            }
            // The `!!` cannot fail here because the null-or-empty case is handled above.
            imageView.setImagesData(toPreviewsFromResources(item.images!!), 0)
            imageView.setSingleImgSize(imageWidth)
        }

        val tvRightInfo = helper.getView<TextView>(R.id.tv_update_time)
        // With a category, the time label gets 12dp of left padding to separate it from the
        // category text; without one, the padding is reset, since recycled rows keep earlier
        // padding.
        if (item.category != null){
            tvRightInfo.setPadding(ScreenUtils.dpToPx(12),0,0,0)
            helper.setVisible(R.id.tv_category,true)
            helper.setText(R.id.tv_category,item.category!!.name)
        }else{
            tvRightInfo.setPadding(0,0,0,0)
            helper.setGone(R.id.tv_category,false)

        }
        // Taps on the option icon go to the adapter's item-child click listener instead of being
        // handled in this row.
        helper.addOnClickListener(R.id.iv_option)
    }
}
