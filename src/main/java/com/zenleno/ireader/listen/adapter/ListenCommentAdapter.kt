/*
 * Fills one comment row for a listen post: author header, nickname, time, badges, fan-level tag,
 * formatted content, an image grid, and like and reply counters. Each relative image path is
 * joined to ImageConfig.baseUrl and wrapped in an ImagePreview. Tapping a grid image first copies
 * every grid child's on-screen rectangle into those previews, then opens GPreviewBuilder at the
 * tapped index. All rows share imageSize and one grid adapter.
 */
package com.zenleno.ireader.listen.adapter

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
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.ireader.widget.FormatContentView
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig

class ListenCommentAdapter(list: MutableList<Post<MutableList<String>>>) :
    BaseQuickAdapter<Post<MutableList<String>>, BaseViewHolder>(R.layout.item_listen_comment, list){
    /**
     * Screen width minus 36dp, split into thirds. For example, a 1080px screen at density 3 gives
     * (1080 - 108) / 3 = 324px, which is passed as the single-image size at bind time.
     */
    private val imageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3
    /**
     * This single instance is set on every row's grid.
     */
    private val imageAdapter: NineGridImageAdapter = NineGridImageAdapter()

    /**
     * Returns a new list with one preview per path, in the same order; an empty input gives an
     * empty list.
     */
    private fun toPreviewList(list: MutableList<String>): MutableList<ImagePreview> {
        val resultList = mutableListOf<ImagePreview>()
        for (i in list.indices) {
            resultList.add(ImagePreview(ImageConfig.baseUrl + list[i]))
        }
        return resultList
    }
    /**
     * 暂存图片view的bounds 供大图预览使用
     */
    private fun fillImageBounds(
        mImagePreviews: List<ImagePreview>,
        gridImage: NineGridImageView<ImagePreview>,
    ){
        // The preview list is indexed by child position, so the i-th grid child supplies the
        // bounds for the i-th preview.
        val size = gridImage.childCount

        if (size > 0) {
            for (i in 0 until size) {
                val imageView = gridImage.getChildAt(i)
                val globalRect = Rect()
                (imageView as ImageView).getGlobalVisibleRect(globalRect)
                mImagePreviews[i].setBounds(globalRect)
                mImagePreviews[i].setUrl(mImagePreviews[i].url)
            }
        }
    }

    /**
     * 打开大图预览
     */
    private fun openPreview(
        gridImage: NineGridImageView<ImagePreview>,
        context1: Context,
        view: ImageView,
        position: Int,
        mImagePreviews: List<ImagePreview>,
    ) {
        // Bounds are read at tap time, so they match where the views sit after any scrolling.
        fillImageBounds(mImagePreviews, gridImage)
        // The click context must be an Activity, or this cast throws.
        GPreviewBuilder.from(context1 as Activity).setData(mImagePreviews)
            .setSingleFling(true)
            .setUserFragment(PreviewFragment::class.java)
            .setDrag(true)
            .setCurrentIndex(position)
            .setType(GPreviewBuilder.IndicatorType.Dot).start()
    }
    override fun convert(holder: BaseViewHolder, item: Post<MutableList<String>>) {
        holder.getView<HeaderView>(R.id.header_hv).run {
            setUser_id(item.user_id)
            setUrl(item.user.user_head)
        }

        holder.setText(2131297612,item.user.user_nickname)
        holder.setText(2131298336,TimeUtils.formatMinute(item.create_time))
        // setGone shows the view when the flag is true and hides it (GONE) otherwise. The same
        // rule applies to the pin, best and official badges below.
        holder.setGone(R.id.author_tv,item.is_author())
        holder.setGone(R.id.iv_ding,item.istop)
        holder.setGone(R.id.iv_jing,item.isbest)
        holder.setGone(R.id.iv_official,item.user_id == 2)
        holder.getView<TagView>(R.id.level_tv).run {
            // Visibility is set on every bind because rows are recycled and may arrive with any
            // previous state.
            visibility = View.VISIBLE
            setTagLevel(item.user.fans_level, item.user.fans_level_name)
        }
        holder.getView<FormatContentView>(R.id.content_tv).run {
            setContent(item.content)
        }
        val imgs = item.img
        val noImage: Boolean = imgs.isEmpty()
        holder.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images).run {
            // An empty img list hides the grid. Otherwise the adapter, click listener and images
            // are all set again, because a recycled grid may still hold another post's pictures.
            if (noImage) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setAdapter(imageAdapter)
                // The list passed in is the grid's own preview list, which openPreview fills with
                // bounds before launching.
                setItemImageClickListener { context1, view, position, list ->
                    openPreview(this,context1,view,position,list)
                }
                o(toPreviewList(item.img), 0)
                setSingleImgSize(imageSize)
            }
        }
        holder.getView<TextView>(R.id.tv_thumb_num).run {
            // A zero count shows the label "赞" instead of "0", for example 0 → "赞" and 7 → "7".
            // isSelected follows is_like() so the view's selected state can change its look.
            if (item.like_count==0){
                this.text = "赞"
            }else{
                this.text = item.like_count.toString()
            }

            isSelected = item.is_like()
        }
        // Uses the same rule as likes: zero replies shows "回复", otherwise the number.
        holder.setText(R.id.tv_comment_num, if (item.reply_count==0) "回复" else item.reply_count.toString())
    }
}
