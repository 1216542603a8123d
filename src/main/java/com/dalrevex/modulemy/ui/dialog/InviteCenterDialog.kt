package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyDialogInviteCenterBinding
import com.dalrevex.modulemy.utils.BitmapUtils
import com.dalrevex.modulemy.utils.CodeUtils
import app.util.DensityUtils
import app.bean.InviteData

/**
 * 邀请中心弹窗
 * @Package:        com.dalrevex.modulemy.ui.dialog
 */
class InviteCenterDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned only in addInnerContent(); onCreate() and onSaveClick read it, so addInnerContent() must run before them.
     */
    lateinit var binding: MyDialogInviteCenterBinding

    /**
     * Read in onShow(). Set it before onShow() runs. If null, the avatar, name and code image keep their
     * layout defaults.
     */
    var mInviteData: InviteData? = null

    /**
     * 点击关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击保存
     */
    private fun onSaveClick(view: View) {
        // Captures contentLayout as currently drawn, so the code image set in onShow() must already be
        // in place.
        val bitmap = BitmapUtils.loadBitmapFromViewBySystem(binding.contentLayout)

        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
            ToastUtils.showShort("已保存至相册")
        }

        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        // mutate() keeps the stroke change from reaching other views that share this drawable's
        // state. Backgrounds that are not a GradientDrawable are left unchanged.
        binding.titleText.background.mutate().run {
            if (this is GradientDrawable) {
                setStroke(
                    DensityUtils.dp(1),
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
                )
            }
        }
        binding.titleText.text = "${AppUtils.getAppName()}喊您来读书啦"
        binding.contentText.text =
            "邀请您使用${AppUtils.getAppName()}!一个有趣\n的阅读社区，新用户还有专属奖励哦~"
        binding.closeImage.setOnClickListener(::onCloseClick)
        binding.saveText.setOnClickListener(::onSaveClick)
    }

    override fun addInnerContent() {
        binding = MyDialogInviteCenterBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onShow() {
        super.onShow()

        mInviteData?.run {
            binding.headImage.loadImage(context, userHead)
            binding.nameText.text = userNickname

            // Width and height are both DensityUtils.dp(98), so the generated image is square.
            val codeBitmap = CodeUtils.createQRCode(inviteCode, DensityUtils.dp(98), DensityUtils.dp(98), null)
            binding.codeImage.setImageBitmap(codeBitmap)
        }
    }
}
