/*
 * Binds each PostColumnBean to a release-list row, filling in the title (from the article or the
 * special), the HTML content, the time, the counts, an optional reply line with a clickable
 * coloured nickname, and an optional nine-grid of images. Image paths become ImagePreview objects
 * prefixed with a base URL. When an image is tapped, the on-screen bounds of each grid cell are
 * written into those previews before the full-screen preview opens. All rows share one
 * NineGridImageAdapter and one cell width.
 */
package com.zenleno.ireader.user.ui.adatper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.previewlibrary.GPreviewBuilder
import com.zenleno.ireader.R
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter
import com.zenleno.ireader.user.server.entity.PostColumnBean
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import config.ImageConfig

class ReleaseColumnListAdapter(lis: MutableList<PostColumnBean>) :
        BaseQuickAdapter<PostColumnBean, BaseViewHolder>(R.layout.item_release_list, lis) {

    // 九宫格图片适配器
    private val mAdapter = NineGridImageAdapter()

    /**
     * When true, the option icon is hidden with INVISIBLE, so it keeps its layout space; its click
     * listener is still registered in convert.
     */
    var isSpecial = false

    /**
     * 图片宽度
     */
    private val  mWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3

    /**
     * 更新图片位置信息
     * @param list 预览图片列表
     * @param glImageView 九宫格图片控件
     */
    private fun updateImageRects(list: List<ImagePreview>, glImageView: NineGridImageView<ImagePreview>) {
        // Child i of the grid is paired with list[i], so the list must hold at least as many
        // entries as there are children.
        val imageCount = glImageView.childCount
        if (imageCount > 0) {
            for (i in 0 until imageCount) {
                val imageView = glImageView.getChildAt(i) as ImageView
                val imgRect = Rect()
                // Stores the thumbnail's position in window coordinates, which the preview uses as
                // its starting bounds.
                imageView.getGlobalVisibleRect(imgRect)
                list[i].setBounds(imgRect)
                list[i].setUrl(list[i].url)
            }
        }
    }


    private fun toImagePreviews(list: List<String>): MutableList<ImagePreview> {
        val previews = mutableListOf<ImagePreview>()
        (0 .. (list.size - 1)).forEach {
            previews.add(ImagePreview(ImageConfig.baseUrl + list[it]))
        }
        return previews
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: PostColumnBean) {
        helper.addOnClickListener(R.id.item_title_tv)
        helper.addOnClickListener(R.id.chapter_tv)
        helper.addOnClickListener(R.id.iv_option)
        // Visibility is set on every bind because recycled rows may carry the state from an
        // earlier item.
        helper.getView<ImageView>(R.id.iv_option).visibility =  if (isSpecial)View.INVISIBLE else View.VISIBLE

        val tvTitle = helper.getView<TextView>(R.id.item_title_tv)
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = if (item.article != null) item.article.title else item.special.title
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.xr_color))

        // 是否显示音频
        helper.setGone(R.id.tv_audio, item.action == "audio")

        HtmlConverter.setContent(item.content, helper.getView<TextView>(R.id.content_tv))
        helper.setText(R.id.create_time_tv, "${item.createTime}")

        val tvReply = helper.getView<TextView>(R.id.reply_tv)
        // 是否显示回复
        when {
            item.reply == null -> tvReply.visibility = View.GONE
            else -> {
                tvReply.visibility = View.VISIBLE
                val builder = SpannableString("${item.reply.userNickname}:${item.reply.content}")
                HtmlConverter.setSpannable(builder, tvReply)
                // 设置第一个span效果，回复者名称
                builder.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.ali_blue)),
                    0, item.reply.userNickname.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 名称加点击事件
                builder.setSpan(
                    ReplyUserClickSpan(item), 0, item.reply.userNickname.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The builder is applied again here so the TextView shows the version that carries
                // both spans.
                HtmlConverter.setSpannable(builder, tvReply)
            }
        }

        helper.getView<TextView>(R.id.tv_thumb_num).text = "${item.likeCount}"
        helper.setText(R.id.tv_comment_num, "${item.replyCount}")

        val imgGl = helper.getView<NineGridImageView<ImagePreview>>(R.id.ngl_images)
        val imgs = item.img
        // Rows with a null or empty image list hide the grid entirely, so no listener or data is
        // bound for them.
        if (!imgs.isNullOrEmpty()) {
            imgGl.visibility = View.VISIBLE
            imgGl.setAdapter(mAdapter)
            // The listener is set again on every bind, so it always refers to the current row's
            // grid.
            imgGl.setItemImageClickListener { context, imageView, index, list ->
                updateImageRects(list, imgGl)
                GPreviewBuilder
                        .from(context as Activity)
                        .setData(list)
                        .setSingleFling(true)
                        .setUserFragment(PreviewFragment::class.java)
                        .setDrag(true)
                        .setCurrentIndex(index)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start()
            }
            // The image list is converted on each bind, giving every row its own ImagePreview
            // objects whose bounds are filled in on tap.
            imgGl.setImagesData(toImagePreviews(item.img), 0)
            imgGl.setSingleImgSize(mWidth)
        } else {
            imgGl.visibility = View.GONE
        }
    }

    /**
     * The span is a nested class so it can reach the adapter's mContext for its colour.
     */
    internal inner class ReplyUserClickSpan(val bean: PostColumnBean) : ClickableSpan() {
        override fun onClick(view: View) {
            // Opens the homepage route with the reply author's userId as the "id" argument.
            ARouter.getInstance().build("/main/homepage").withInt("id",bean.reply.userId).navigation()
        }

        /**
         * The text is drawn in the same blue as the colour span, with no underline and no shadow,
         * so the link looks like plain coloured text.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = mContext.resources.getColor(R.color.ali_blue)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
