/*
 * Runs a feedback form: the user taps one type chip, types at least 12 characters and may attach
 * images. Chip clicks and text changes call refreshSubmitButton, which only restyles the button.
 * The button's click handler re-checks both rules itself. With local images, uploads run first and
 * the upload callback sends the request. Otherwise the request goes out at once. A non-null result
 * from the view model opens a success dialog, and confirming it closes the activity.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.databinding.MyActivitySuggestBinding
import com.dalrevex.modulemy.logic.viewmodel.SuggestionModel
import com.dalrevex.modulemy.ui.dialog.SuccessDialog
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.AppUtils
import app.util.DensityUtils as DpUtils
import app.util.hasText
import app.util.setAbsoluteSize
import app.util.setForegroundColorRes
import java.io.File

@Route(path = "/my/activity/my_suggestion")
class SuggestionActivity : BaseBindingActivity<MyActivitySuggestBinding>() {
    private val viewModel by viewModels<SuggestionModel>()

    /**
     * A type's code is its position in this list plus one, so changing the order changes the codes
     * that are sent.
     */
    private val typeNames = listOf("商城咨询", "写作咨询", "操作咨询", "bug提交", "发展建议", "投诉举报")

    private fun refreshSubmitButton() {
        // This only sets the visual state. The button stays clickable, and the click handler
        // repeats these checks with toasts.
        binding.pushBtn.isSelected = binding.contentEt.editContent.length >= 12 && feedbackType > 0
    }

    private fun createTypeChip(typeName: String): TextView {
        return TextView(this).apply {
            textSize = 14f
            text = typeName
            setTextColor(UnionColorUtils.getColorStateList(R.color.common_selector_gray_white_color))
            setPadding(DpUtils.dpToPx(10), DpUtils.dpToPx(5), DpUtils.dpToPx(10), DpUtils.dpToPx(5))
            isSelected = false
            background = UnionColorUtils.getDrawable(R.drawable.common_selector_primary_gray_bg)
            setOnClickListener {
                // Tapping the chip that is already selected does nothing, so a choice can be
                // changed but never cleared. Clearing every sibling before selecting keeps at most
                // one chip selected.
                if (this.isSelected) return@setOnClickListener
                binding.typeQmuifl.children.forEach { it.isSelected = false }
                this.isSelected = true
                refreshSubmitButton()
            }
        }
    }

    override fun initEarly() {
        super.initEarly()

        // A null payload is ignored. The dialog can only be closed through its own callback, which
        // finishes the activity.
        viewModel.suggestionResult.observeKt {
            (it.getOrNull() as ApiResponse<String>?) ?: return@observeKt

            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SuccessDialog(this, "提交成功!") { finish() })
                .show()
        }
    }

    override fun initView() {
        binding.apply {
            typeNames.forEach { typeQmuifl.addView(createTypeChip(it)) }
            imageAddView.setTitle(SpannableStringBuilder("添加图片（最多可添加三张图片）").apply {
                // The title has 15 characters, so the range 4..15 shrinks everything after the
                // first four characters to 12dp.
                setSpan(AbsoluteSizeSpan(DpUtils.dpToPx(12)), 4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            typeTitle.setAbsoluteSize(
                "*反馈类型(必选)",
                "(必选)",
                5..8,
                12f
            ).setForegroundColorRes(substring = "*", range = 0..1, color = R.color.common_red)
            contentTitle.setAbsoluteSize(
                "*反馈详情(必选)",
                "(必选)",
                5..8,
                12f
            ).setForegroundColorRes(substring = "*", range = 0..1, color = R.color.common_red)

            // Each edit recomputes the button state, including edits that push the length below
            // 12.
            contentEt.editView.textChanges().subscribe { refreshSubmitButton() }

            pushBtn.setOnClickListener {
                when {
                    feedbackType <= 0 -> ToastUtils.showShort("请选择反馈类型")
                    contentEt.editContent.length < 12 -> ToastUtils.showShort("请填写至少12字的意见或反馈")
                    // A true result means uploads have started and will submit later, so this
                    // branch does nothing and the plain submit below is skipped.
                    startImageUploads() -> {}
                    else -> {
                        showLoading()
                        viewModel.setSuggestionParams(feedbackType, contentEt.editContent)
                    }
                }
            }
        }
    }

    /**
     * Maps the first selected TextView child to a type code, or 0 when none is selected. For
     * example, the second name in typeNames gives 1 + 1 = 2.
     */
    private val feedbackType: Int
        get() {
            return binding.typeQmuifl.children.filter { it is TextView && it.isSelected }.toList()
                .getOrNull(0)?.let { typeValueOf((it as TextView).text.toString()) } ?: 0
        }

    // 类型序号从1开始，未知类型为0
    private fun typeValueOf(typeName: String): Int {
        // An unknown name makes indexOf return -1, which becomes 0.
        return typeNames.indexOf(typeName) + 1
    }

    private fun startImageUploads(): Boolean {
        // Only non-blank paths that do not start with "http" are uploaded, so images already held
        // as remote URLs are skipped.
        val imageList = binding.imageAddView.getImageFilePathList().filter {
            it.hasText() && !it.startsWith("http")
        }

        return if (imageList.isNotEmpty()) {
            showLoading()
            val imageUrlList = ArrayList<String>()

            imageList.forEachIndexed { index, s ->
                UploadManager.getInstance().uploadImage(
                    AppUtils.getCurrentApplication(),
                    index,
                    "feedback/",
                    File(s),
                    object : UploadManager.UploadCallback {
                        override fun onFailure(index: Int) {
                            ToastUtils.showShort("图片上传失败")
                            dismissLoading()
                        }

                        override fun onProgress(
                            index: Int,
                            currentSize: Long,
                            totalSize: Long
                        ) {
                        }

                        override fun onSuccess(
                            index: Int,
                            uploadPath: String,
                            imageUrl: String
                        ) {
                            // URLs are stored in the order the callbacks arrive, not by index.
                            imageUrlList.add(imageUrl)

                            // The request is sent only after as many successes as there are local
                            // files. For example, three files need three onSuccess calls.
                            if (imageUrlList.size >= imageList.size) {
                                // 全部成功上传完成
                                runOnUiThread {
                                    submitFeedback(imageUrlList)
                                }
                            }
                        }

                        private fun submitFeedback(imageUrlList: ArrayList<String>) {
                            // The type and content are read when the uploads finish, not when the
                            // button was tapped.
                            viewModel.setSuggestionParams(
                                feedbackType,
                                binding.contentEt.editContent,
                                imageUrlList.toString().replace("[", "").replace("]", "")
                            )
                        }
                    })
            }
            true
        } else false
    }
}
