/*
 * Binds listen-book comments into list rows, each with avatar, name, body, time, fan tag, an
 * optional first image, like state and up to three reply previews. convertItem fills a row and
 * calls bindReplyText for each previewed reply. bindReplyText builds a styled line with a
 * clickable nickname (NicknameClickSpan, which routes to the replier's homepage) and, when the
 * reply has images, a clickable image link. Both image taps fill the shared previewImage and
 * imagePreviews fields and then launch GPreviewBuilder, so the adapter's context must be an
 * Activity.
 */
package com.zenleno.ireader.listen.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenleno.ireader.R
import com.zenleno.ireader.book.ui.adapter.BaseReplyListAdapter
import com.zenleno.ireader.book.utils.HtmlConverter
import com.zenleno.ireader.community.component.HeaderView
import com.zenleno.ireader.listen.server.entity.Post
import com.zenleno.ireader.user.ui.widget.TagView
import com.zenleno.ireader.widget.FormatContentView
import com.zenleno.libbase.utils.FormatTextUtil
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libbase.utils.image.MyGlideApp
import com.zenleno.libbase.widget.ModeImageView
import com.zenleno.libservice.component.image.ImagePreview
import com.zenleno.libservice.component.image.PreviewFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.previewlibrary.GPreviewBuilder
import theme.ThemeManager
import config.ImageConfig

/**
 * 听书评论列表, 每条评论下最多预览三条回复.
 */
class ListenReplyListAdapter(context: Context) : BaseReplyListAdapter<Post<List<String>>>(context) {


    /**
     * Builds one reply line as nickname, a full-width colon, the body and an optional image link.
     * Example: nickname "Ann", body "hi" and one image give a 13-char text; the tap span covers
     * 6..13, the icon covers 7..8 and the blue colour covers 9..13.
     */
    private fun bindReplyText(replyPost: Post<List<String>>, textView: TextView) {

        // A deleted reply (is_delete == 1) uses the hint grey and any other reply uses the normal
        // grey, each with a night variant; the spans below recolour the nickname and the link.
        if (replyPost.is_delete == 1) {
            textView.setTextColor(context.resources.getColor(if (ThemeManager.getInstance().isNightMode()) R.color.hint_999_night else R.color.hint_999))
        } else {
            textView.setTextColor(context.resources.getColor(if (ThemeManager.getInstance().isNightMode()) R.color.gray_333_night else R.color.gray_333))
        }

        val conText = FormatTextUtil.formatReplyContent(replyPost.content)

        // An empty body falls back to the picture-comment label when there are images, and to
        // nothing otherwise. The image suffix is three spaces plus a four-char label, seven chars
        // in all, which the offsets below count back from the end.
        val showText =
            "${replyPost.user.user_nickname}：${if (TextUtils.isEmpty(conText)) if (replyPost.img.isNullOrEmpty()) "" else "图片评论" else conText}${if (replyPost.img.isNullOrEmpty()) "" else "   查看图片"}"

        val spannableString = SpannableString(showText)

        // ClickableSpans get no taps unless the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()

        // 同一个颜色 span 有图片时会被再次设置, 从昵称移到"查看图片"上
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.ali_blue))

        spannableString.setSpan(
                colorSpan,
                0,
                replyPost.user.user_nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The nickname span also paints itself blue in updateDrawState, so the nickname stays blue
        // even after the colour span moves to the link.
        spannableString.setSpan(
                NicknameClickSpan(replyPost, this),
                0,
                replyPost.user.user_nickname.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (!replyPost.img.isNullOrEmpty()) {
            val mDrawable = context.resources.getDrawable(R.mipmap.icon_view_pic)

            // An ImageSpan draws its drawable within its bounds, so the bounds are set to the
            // icon's intrinsic size.
            mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)

            val imageSpan = ImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BOTTOM)

            spannableString.setSpan(
                    colorSpan,
                    showText.length - 4,
                    showText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // The icon covers the middle of the three spaces (length - 6), leaving one space on
            // each side.
            spannableString.setSpan(
                    imageSpan,
                    showText.length - 6,
                    showText.length - 5,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The tap area covers the three spaces and the label, so tapping either the icon or
            // the text opens the preview.
            spannableString.setSpan(

                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A text span has no view rect of its own, so the preview gets a
                            // zero-size rect at the screen centre as its bounds.
                            val location = Rect()
                            location.left = ScreenUtils.getScreenWidth() / 2
                            location.top = ScreenUtils.getScreenHeight() / 2
                            location.right = ScreenUtils.getScreenWidth() / 2
                            location.bottom = ScreenUtils.getScreenHeight() / 2
                            // Only the first image is previewed, with its path prefixed by
                            // ImageConfig.oss_head.
                            previewImage = ImagePreview(ImageConfig.oss_head + replyPost.img!![0])
                            previewImage!!.setBounds(location)
                            // previewImage and imagePreviews are shared adapter state, so the list
                            // is emptied first and holds only this one image.
                            imagePreviews.clear()
                            imagePreviews.add(previewImage!!)
                            // The cast throws ClassCastException if the adapter was built with a
                            // context that is not an Activity.
                            GPreviewBuilder.from(context as Activity)
                                    .setData(imagePreviews)
                                    .setSingleFling(true)
                                    .setUserFragment(PreviewFragment::class.java)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start()
                        }

                        // Keeps the link blue, with no underline or shadow.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.resources.getColor(R.color.ali_blue)
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }

                    },
                    showText.length - 7,
                    showText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        // The finished text, the view and 20dp in pixels go to HtmlConverter.setSpannableText; the
        // text is never set on the view directly here.
        HtmlConverter.setSpannableText(
                spannableString,
                ScreenUtils.dpToPx(20f),
                textView
        )


    }


    /**
     * 绑定单条评论.
     */
    override fun convertItem(holder: ViewHolder, item: Post<List<String>>) {
        // The header gets the avatar URL and user id, then the name, body, time and fan-level tag
        // are bound.
        val headerView = holder.getView<HeaderView>(R.id.iv_head)
        headerView.setUrl(item.user.user_head)
        headerView.setUser_id(item.user_id)
        holder.setText(R.id.tv_name, item.user.user_nickname)
        // The body follows the same deleted-or-normal grey rule as the reply lines.
        if (item.is_delete == 1) {
            holder.getView<FormatContentView>(R.id.tv_content).setTextColor(context.resources.getColor(if (ThemeManager.getInstance().isNightMode()) R.color.hint_999_night else R.color.hint_999))
        } else {
            holder.getView<FormatContentView>(R.id.tv_content).setTextColor(context.resources.getColor(if (ThemeManager.getInstance().isNightMode()) R.color.gray_333_night else R.color.gray_333))
        }
        holder.getView<FormatContentView>(R.id.tv_content).setContent(item.content)
        holder.setText(R.id.tv_time, TimeUtils.formatMinute(item.create_time))
        holder.getView<TagView>(R.id.tagView).setTagLevel(item.user.fans_level, item.user.fans_level_name)
        val ll = holder.getView<LinearLayout>(R.id.ll_reply)
        val tvMore = holder.getView<TextView>(R.id.tv_more)
        val replyFirst = holder.getView<TextView>(R.id.tv_reply_first)
        val replySec = holder.getView<TextView>(R.id.tv_reply_sec)
        val replyThird = holder.getView<TextView>(R.id.tv_reply_three)
        // Rows are recycled, so every reply slot, the reply block and the more link are hidden
        // first and shown again only as this item needs.
        replyFirst.visibility = View.GONE
        replySec.visibility = View.GONE
        replyThird.visibility = View.GONE
        ll.visibility = View.GONE
        tvMore.visibility = View.GONE
        // A null or empty reply_list leaves the whole reply block hidden. Replies past index 2 are
        // skipped by the when, but they still make the block visible.
        item.reply_list?.forEachIndexed { index, replyPost ->
            ll.visibility = View.VISIBLE
            when (index) {
                0 -> {
                    replyFirst.visibility = View.VISIBLE
                    bindReplyText(replyPost, replyFirst)
                }
                1 -> {
                    replySec.visibility = View.VISIBLE
                    bindReplyText(replyPost, replySec)
                }
                2 -> {
                    replyThird.visibility = View.VISIBLE
                    bindReplyText(replyPost, replyThird)
                }
            }
            // The more link needs at least one listed reply and a reply_count of 3 or more. For
            // example, reply_count 5 with two listed replies shows the link with 5, while
            // reply_count 5 with a null list shows nothing.
            if (item.reply_count >= 3) {
                tvMore.visibility = View.VISIBLE
                tvMore.text = "查看全部${item.reply_count}条评论 >"
            }
        }
        val replyImg = holder.getView<ImageView>(R.id.iv_comment_extra)
        // Only the first comment image is shown, loaded with loadXY from ImageConfig.oss_head plus
        // its path.
        if (item.img.isNullOrEmpty()) {
            replyImg.visibility = View.GONE
        } else {
            replyImg.visibility = View.VISIBLE
            MyGlideApp.with(context).loadXY(ImageConfig.oss_head + item.img!![0]).into(replyImg)
        }

        holder.setText(R.id.tv_comment_num, item.reply_count.toString())
        holder.setText(R.id.tv_like_num, item.like_count.toString())

        val mIvLike = holder.getView<ModeImageView>(R.id.iv_like)
        // A liked comment gets the selected icon with no colour filter.
        mIvLike.setFilterRed(item.is_like)
        if (item.is_like) {
            mIvLike.setImageResource(R.mipmap.icon_comment_like_selected)
            mIvLike.clearColorFilter()
        } else {

            mIvLike.setImageResource(R.mipmap.icon_blog_list_like)
            // nightMode comes from the base adapter; at night only the unliked icon is tinted
            // grey.
            if (nightMode) {
                mIvLike.setColorFilter(context.resources.getColor(R.color.gray_999))
            } else {
                mIvLike.clearColorFilter()
            }
        }
        val mTvLike = holder.getView<TextView>(R.id.tv_like_num)
        // The count's selected state mirrors is_like, so it can be styled by selected state.
        mTvLike.isSelected = item.is_like
        replyImg.setOnClickListener {
            if (!item.img.isNullOrEmpty()) {
                val location = Rect()
                // Unlike the reply link, this preview uses the thumbnail's on-screen rect as its
                // bounds.
                replyImg.getGlobalVisibleRect(location)
                previewImage = ImagePreview(ImageConfig.oss_head + item.img!![0])
                previewImage!!.setBounds(location)
                imagePreviews.clear()
                imagePreviews.add(previewImage!!)
                GPreviewBuilder.from(context as Activity)
                        .setData(imagePreviews)
                        .setSingleFling(true)
                        .setUserFragment(PreviewFragment::class.java)
                        .setDrag(true)
                        .setCurrentIndex(0)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start()
            }
        }

        // These child views are registered on the holder for child-click handling outside this
        // class: like, the reply block, the three reply slots, more and options.
        holder.addOnClickListener(R.id.ll_like)
        holder.addOnClickListener(R.id.ll_reply)
        holder.addOnClickListener(R.id.tv_reply_first)
        holder.addOnClickListener(R.id.tv_reply_sec)
        holder.addOnClickListener(R.id.tv_reply_three)
        holder.addOnClickListener(R.id.tv_more)
        holder.addOnClickListener(R.id.iv_option)
    }

    /**
     * A tap routes to /main/homepage with user_id as the int extra "id". The adapter is held only
     * to reach its context for the colour.
     */
    class NicknameClickSpan(private var post: Post<List<String>>, var adapter: ListenReplyListAdapter) : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/main/homepage").withInt("id", post.user_id).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = adapter.context.resources.getColor(R.color.ali_blue)
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

}
