/*
 * Bottom popup with four invite actions: opening an invite-details popup, or sharing the invite
 * link to WeChat, QQ or Weibo. addInnerContent() inflates the view binding into the bottom
 * container, and onCreate() then attaches a click handler to each text view. Each handler asks
 * UserRepository for the invite data. On success it either passes that data to InviteCenterDialog,
 * or loads the share image through shareWithBitmap and sets the invite URL as the link before
 * calling ShareManager. Dismissing this popup also finishes the host Activity when the context is
 * one.
 */
package com.dalrevex.modulemy.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareManager
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulemy.databinding.MyDialogInviteBottomBinding
import com.dalrevex.modulemy.logic.repository.UserRepository

class InviteBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * Created on first use and then reused, so each tap on the first option replaces mInviteData
     * on the same InviteCenterDialog instance.
     */
    private val inviteCenterDialog by lazy { InviteCenterDialog(context) }
    /**
     * Built once per popup. Each share handler overwrites its link with the current invite URL
     * before sharing, and shareWithBitmap loads its image URL.
     */
    private val shareBean: ShareBean by lazy {
        ShareBean(
            "${AppUtils.getAppName()}喊你来读书啦！",
            "邀请您使用${AppUtils.getAppName()}!一个有趣的阅读社区，新用户还有专属奖励哦~",
            "",
            "${UrlPrefix.resourceUrl}/activity/icon_invite_share.png",
            0
        )
    }
    lateinit var binding: MyDialogInviteBottomBinding

    override fun onCreate() {
        super.onCreate()
        binding.picText.setOnClickListener {
            onInviteFirstClick(it)
        }
        binding.wechatText.setOnClickListener {
            onInviteSecondClick(it)
        }
        binding.qqText.setOnClickListener {
            onInviteThirdClick(it)
        }
        binding.weiboText.setOnClickListener {
            onInviteFourthClick(it)
        }

    }

    // loads the share image and hands a mutable copy of it to the callback
    private fun shareWithBitmap(function: (ShareBean, Bitmap) -> Unit) {
        shareBean?.apply {
            Glide.with(context)
                .asBitmap()
                .load(imagUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Passing true makes the copy mutable. The copy uses ARGB_4444 and leaves
                        // the bitmap Glide delivered unchanged.
                        val bitmap = resource.copy(Bitmap.Config.ARGB_4444, true)
                        function(this@apply, bitmap)
                    }
                })
        }
    }

    private fun onInviteFirstClick(view: View) {
        // This popup is the lifecycle owner for the observer. A failed result gives null from
        // getOrNull(), so no popup is shown.
        UserRepository.getMyInviteData().observe(this) { result ->
            result.getOrNull()?.let { it ->
                inviteCenterDialog.mInviteData = it.data
                XPopup.Builder(context).asCustom(inviteCenterDialog).show()
            }
        }

    }

    private fun onInviteSecondClick(view: View) {
        UserRepository.getMyInviteData().observe(this) { result ->
            result.getOrNull()?.let { it ->
                shareWithBitmap { shareBean, bitmap ->
                    shareBean.link = it.data.inviteUrl
                    ShareManager.shareToWeChat(shareBean, bitmap)
                }
            }
        }


    }

    private fun onInviteThirdClick(view: View) {
        UserRepository.getMyInviteData().observe(this) { result ->
            result.getOrNull()?.let { it ->
                shareWithBitmap { shareBean, bitmap ->
                    (context as? Activity)?.let { activity ->
                        shareBean.link = it.data.inviteUrl
                        ShareManager.shareToQq(activity, shareBean)
                    }
                }
            }
        }

    }

    private fun onInviteFourthClick(view: View) {
        UserRepository.getMyInviteData().observe(this) { result ->
            result.getOrNull()?.let { it ->
                shareWithBitmap { shareBean, bitmap ->
                    (context as? Activity)?.let { activity ->
                        shareBean.link = it.data.inviteUrl
                        ShareManager.shareToWeibo(activity, shareBean, bitmap)
                    }
                }
            }
        }
    }

    override fun addInnerContent() {
        val container = bottomPopupContainer
        val layoutInflater =
            LayoutInflater.from(container.context)
        // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by
        // reflection. The primitive boolean type must be given, because the boxed Boolean class
        // would not match that signature.
        val declaredMethod = MyDialogInviteBottomBinding::class.java
            .getMethod(
                "inflate",
                *arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            )
        // TRUE attaches the inflated root to bottomPopupContainer. onCreate() reads the lateinit binding
        // and throws if this has not run first.
        val o = declaredMethod.invoke(null, *arrayOf(layoutInflater, container, java.lang.Boolean.TRUE))
        binding = o as MyDialogInviteBottomBinding

    }

    /**
     * Every dismiss() call on this popup also closes the host Activity when the context is an
     * Activity.
     */
    override fun dismiss() {
        super.dismiss()
        (context as? Activity)?.finish()

    }

}
