/*
 * A centred popup asks the user to accept the dubbing rules before dubbing starts. The agreement
 * checkbox carries a clickable span that opens the rules web page through ARouter. The begin
 * button works only while the box is checked; it stores true under "dubbing_key" and closes the
 * dialog, and otherwise it shows a toast.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBinding
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.withClickable as toClickSpan

/*
 *  @描述：    同意配音规则Dialog
 */
class ArgeeDubbingDialog(context: Context) : CenterPopupView(context) {

    lateinit var binding: NovelDialogDubbingBinding

    override fun onCreate() {
        super.onCreate()
        binding.dubbingCloseIbtn.setOnClickListener {
            dismiss()
        }
        // Without LinkMovementMethod the click handler of the span set below would not receive
        // taps.
        binding.agreeCb.movementMethod = LinkMovementMethod.getInstance()
        // Index 8 is the opening 《 of the 14-character string, so the span starts at the notice
        // title rather than at the agreement wording.
        binding.agreeCb.text = "我已经阅读并同意《配音须知》".toClickSpan(
            8..14,
            UnionColorUtils.getColor(R.color.common_colorPrimary)
        ) {
            // Tapping the link inverts the check state and opens the notice page in the same
            // handler.
            binding.agreeCb.isChecked = !binding.agreeCb.isChecked
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", "https://h5.novel.example/#/active/page/audioExplain")
                .navigation()
        }
        binding.beginDubbingBtn.setOnClickListener {
            // The flag is written only on agreement, and closing through the close button stores
            // nothing.
            if (binding.agreeCb.isChecked){
                //不再提醒
                StorageUtil.put("dubbing_key",true)
                dismiss()
            }else{
                "需阅读并同意《配音须知》".showToast()
            }
        }
    }

    override fun addInnerContent() {
        binding = NovelDialogDubbingBinding.inflate(
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        )
    }
}
