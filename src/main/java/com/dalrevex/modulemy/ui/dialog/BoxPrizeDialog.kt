package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import app.bean.PrizeBean
import app.util.DensityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyDialogBoxPrizeBinding

class BoxPrizeDialog(
    context: Context,
    prize: PrizeBean,
    finishCallBack: () -> Unit,
) : CenterPopupView(context) {
    lateinit var binding:MyDialogBoxPrizeBinding
    var mPrize: PrizeBean = prize
    var mFinishCallBack: () -> Unit = finishCallBack

    /**
     * The width is capped at 285dp, converted to pixels for the current density.
     */
    override fun getMaxWidth(): Int {
        return DensityUtils.dp2px(285)
    }

    override fun onCreate() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.prizeIv.loadImage(context, mPrize.image)
        binding.prizeNameTv.text = mPrize.prizeName
        binding.readBtn.setOnClickListener {
            // The reader is opened first, then dismiss(), and mFinishCallBack runs last, only from this
            // button.
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", mPrize.novelId).navigation()
            dismiss()
            mFinishCallBack()
        }
    }

    /**
     * binding is lateinit, so onCreate() reads it only after this assignment; earlier access throws.
     */
    override fun addInnerContent() {
        binding = MyDialogBoxPrizeBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }
}
