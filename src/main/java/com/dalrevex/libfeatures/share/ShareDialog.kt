/*
 * A bottom popup whose four buttons send the ShareBean in mShareBean to WeChat friends, WeChat
 * Moments, QQ or Weibo through ShareManager. The WeChat and Weibo paths first load the bean's
 * image with Glide from UrlPrefix.UNION_IMAGE_API plus imagUrl. They then pass a copy of that
 * bitmap to ShareManager. The QQ path sends no bitmap and lets ShareManager pass the image URL
 * instead. mShareBean must be set before a tap. Without it, each button only dismisses the popup.
 */
package com.dalrevex.libfeatures.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.databinding.DialogShareLayoutBinding
import com.dalrevex.modulecommon.ext.UrlPrefix

class ShareDialog(context: Context) : BottomPopupView(context) {
    /**
     * Read at tap time, not at creation, so it can be set after the popup is built but before the
     * user taps.
     */
    var mShareBean: ShareBean? = null
    lateinit var binding: DialogShareLayoutBinding

    /**
     * 加载图片并分享
     */
    private fun loadShareBitmap(function: (ShareBean, Bitmap) -> Unit) {
        // When mShareBean is null, no image is loaded and the callback never runs.
        mShareBean?.let { shareBean ->
            Glide.with(context).asBitmap().load(UrlPrefix.UNION_IMAGE_API + shareBean.imagUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // 复制为可修改的ARGB_4444位图后回调分享
                        val newBitmap = resource.copy(Bitmap.Config.ARGB_4444, true)
                        // ShareManager recycles the bitmap it receives through zipBitmap, so
                        // handing it the copy leaves Glide's own resource untouched.
                        function.invoke(shareBean, newBitmap)
                    }
                })
        }
        // Runs right after the load is started, so the popup closes before the image arrives and
        // the share call happens later from the Glide callback.
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // binding is assigned only in addInnerContent, so that must have run before these
        // listeners are set.
        binding.wechatFriends.setOnClickListener(::onWeChatFriendClick)
        binding.wechatMoments.setOnClickListener(::onWeChatTimelineClick)
        binding.qq.setOnClickListener(::onQqClick)
        binding.sina.setOnClickListener(::onWeiboClick)
    }

    //分享到微信朋友圈
    private fun onWeChatTimelineClick(view: View) {
        loadShareBitmap { shareBean, bitmap ->
            ShareManager.shareToWeChat(shareBean, bitmap, true)
        }
    }

    //分享到微信好友
    private fun onWeChatFriendClick(view: View) {
        loadShareBitmap { shareBean, bitmap ->
            ShareManager.shareToWeChat(shareBean, bitmap)
        }
    }

    //分享到QQ好友
    private fun onQqClick(view: View) {
        (context as? Activity)?.let { activity ->
            mShareBean?.let {
                ShareManager.shareToQq(activity, it)
            }
        }
        dismiss()
    }

    //分享到新浪微博
    private fun onWeiboClick(view: View) {
        loadShareBitmap { shareBean, bitmap ->
            (context as? Activity)?.let { activity ->
                ShareManager.shareToWeibo(activity, shareBean, bitmap)
            }
        }
    }

    /**
     * Inflates the layout straight into bottomPopupContainer with attachToParent true, so no
     * separate addView is needed.
     */
    override fun addInnerContent() {
        binding = DialogShareLayoutBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true
        )
    }
}
