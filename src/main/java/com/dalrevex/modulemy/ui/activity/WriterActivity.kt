/*
 * Shows the pen-name registration screen. The user must tick the agreement checkbox and enter a
 * name before the name is passed to WriterModel. initEarly observes the model's result before any
 * request can be sent. On success it opens the current user's author index and closes the page.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityWriterBinding
import com.dalrevex.modulemy.logic.viewmodel.WriterModel

@Route(path = "/my/activity/writer")
class WriterActivity : BaseBindingActivity<MyActivityWriterBinding>() {
    private val agreementUrl = "https://h5.reader.example/#/pages/mine/xieyi"

    private val writerModel by viewModels<WriterModel>()

    override fun initEarly() {
        super.initEarly()
        // Registration succeeded: refresh the selected user and close the page
        writerModel.writerResult.observeKt {
            // Only a successful result acts; a failed Result gives null here, so the page stays
            // open with no message from this observer.
            it.getOrNull()?.let {
                // If no user info is cached, the author index is opened with id 0.
                MyUtils.openAuthorIndex(MyUtils.getUserInfo()?.userId ?: 0)
                finish()
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews(binding.linearLayout)
        binding.tvProtocol.text = "《${AppUtils.getAppName()}创作者注册及投稿协议》"
        val whiteColor = UnionColorUtils.getColor(R.color.common_white)
        // mutate() gives this view its own drawable state, so the white tint does not spread to
        // other views sharing the same background resource.
        binding.relativeLayout.background.mutate().setTint(whiteColor)
        binding.ivBack.setColorFilter(whiteColor)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvProtocol.setOnClickListener {
            ARouter.getInstance()
                .build("/common/activity/webview")
                .withString("mUrl", agreementUrl)
                .navigation()
        }

        binding.ivCheck.setOnClickListener {
            // The selected state is the only record of consent, and the tvRequest handler reads
            // it.
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        }
        binding.tvRequest.setOnClickListener {
            // Checks run in order: consent first, then length. With the box unticked, even a valid
            // name only shows the agreement toast. "A" with the box ticked fails the length check,
            // since its length is 1. Length counts characters of the untrimmed text.
            if (!binding.ivCheck.isSelected) {
                ToastUtils.showShort("请先阅读并同意协议！")
            } else if (binding.etName.editableText.toString().length < 2) {
                ToastUtils.showShort("笔名不得少于2位！")
            } else {
                writerModel.setAuthorName(binding.etName.editableText.toString())
            }
        }
    }
}
