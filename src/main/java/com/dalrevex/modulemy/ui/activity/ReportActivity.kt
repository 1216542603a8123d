/*
 * Shows a report form for one target object, whose id, owner id, type and display text arrive as
 * routed fields. initEarly wires two observers: the reason list from SuggestionModel becomes a row
 * of selectable TextViews, and a successful submit opens a dialog that ends the screen. initView
 * styles the titles and listens to the text box and the submit button. Submitting needs one
 * selected reason and at least 12 characters; local images are uploaded first and the report is
 * sent once every upload succeeds, otherwise it is sent at once.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.dalrevex.union_basic.utils.AppUtils
import java.io.File
import kotlin.jvm.JvmField
import util.dp
import app.util.hasText
import app.util.setAbsoluteSize
import app.util.setForegroundColorRes
import app.util.withForegroundColor

@Route(path = "/my/activity/my_report")
class ReportActivity : BaseBindingActivity<MyActivitySuggestBinding>() {
    @JvmField
    @Autowired
    var mObjId: Int = 0

    @JvmField
    @Autowired
    var mObjUserId: Int = 0

    @JvmField
    @Autowired
    var mObjType = ""

    @JvmField
    @Autowired
    var mObjContent = ""

    private val viewModel by viewModels<SuggestionModel>()

    override fun initEarly() {
        super.initEarly()
        // Only a successful result is handled; the dialog ignores back presses and outside taps,
        // and its callback finishes the activity.
        viewModel.submitResult.observeKt {
            it.getOrNull()?.run {
                XPopup.Builder(this@ReportActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(SuccessDialog(this@ReportActivity, "举报成功!") {
                        finish()
                    })
                    .show()
            }
        }
        // Each string in dataList becomes one selectable view appended to typeQmuifl.
        viewModel.triggerSuggestionList()
        viewModel.suggestionListResult.observeKt {
            it.getOrNull()?.run {
                this.data.dataList.forEach { item ->
                    val textView = createReasonView(item)
                    binding.typeQmuifl.addView(textView)
                }
            }
        }
    }

    override fun initView() {
        binding.barView.setTitle("举报")
        binding.reportTitleTv.visibility = View.VISIBLE
        binding.reportTitleTv.text = buildReportTitle()
        binding.imageAddView.setTitle(SpannableStringBuilder("添加图片（最多可添加三张图片）").apply {
            // The hint string has 15 characters and its parenthesis opens at index 4, so the span
            // 4..15 shrinks the whole bracketed part to 12dp.
            setSpan(AbsoluteSizeSpan(12.dp), 4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        // In the 9-character title "(必选)" starts at index 5, so the range 5..8 marks that suffix,
        // and 0..1 marks the leading asterisk.
        binding.typeTitle.setAbsoluteSize("*举报类型(必选)", "(必选)", IntRange(5, 8), 12f)
            .setForegroundColorRes(substring = "*", range = IntRange(0, 1), color = R.color.common_red)

        binding.contentTitle.setAbsoluteSize("*具体原因(必选)", "(必选)", IntRange(5, 8), 12f)
            .setForegroundColorRes(substring = "*", range = IntRange(0, 1), color = R.color.common_red)
        // textChanges emits the current text on subscribe, so the button state is also set once at
        // startup.
        binding.contentEt.editView.textChanges().subscribe {
            updateSubmitButton()
        }
        binding.pushBtn.setOnClickListener { onSubmitClick() }
    }

    /**
     * isSelected only changes how the button looks; clicks still reach onSubmitClick, which
     * repeats both checks.
     */
    private fun updateSubmitButton() {
        binding.pushBtn.isSelected = binding.contentEt.editContent.length >= 12
                && getReason().hasText()
    }


    /**
     * Each reason view starts unselected; its click passes the view itself so onReasonSelected can
     * mark it.
     */
    private fun createReasonView(text: String): TextView = TextView(this).apply {
        textSize = 14f
        setText(text)
        setTextColor(UnionColorUtils.getColorStateList(R.color.common_selector_gray_white_color))
        setPadding(10.dp, 5.dp, 10.dp, 5.dp)
        isSelected = false
        setBackgroundResource(R.drawable.common_selector_primary_gray_bg)
        setOnClickListener {
            onReasonSelected(this, it)
        }
    }


    /**
     * Single choice: selecting a new view clears every child first, and tapping the already
     * selected one does nothing, so it cannot be deselected.
     */
    private fun onReasonSelected(selected: TextView, view: View) {
        if (!selected.isSelected) {
            binding.typeQmuifl.children.forEach { it.isSelected = false }
            selected.isSelected = true
            updateSubmitButton()
        }
    }

    /**
     * 获取【选中】的原因
     */
    private fun getReason(): String {
        (binding.typeQmuifl.children.filter { it is TextView && it.isSelected }
            .toList().getOrNull(0) as? TextView)?.let {
            // Text of the first selected child; the empty string returned when nothing is selected
            // is how both updateSubmitButton and onSubmitClick detect a missing reason.
            return it.text.toString()
        }
        return ""
    }

    private fun buildReportTitle(): CharSequence {
        val title = when (mObjType) {
            "column_article_post" -> "举报专栏评论:$mObjContent"
            "episode" -> "举报剧集:$mObjContent"
            "listen" -> "举报有声:$mObjContent"
            "notice_comment" -> "举报公告评论:$mObjContent"
            "thread" -> "举报帖子:$mObjContent"
            "segment_reply" -> "举报段评回复:$mObjContent"
            "special_reply" -> "举报专题回复:$mObjContent"
            "chapter_comment" -> "举报章评:$mObjContent"
            "booklist_comment" -> "举报书单评论:$mObjContent"
            "user" -> "举报用户:$mObjContent"
            "novel" -> "举报小说:$mObjContent"
            "chapter_reply" -> "举报章评回复:$mObjContent"
            "notice_reply" -> "举报公告回复:$mObjContent"
            "novel_comment" -> "举报书评:$mObjContent"
            "column_article" -> "举报专栏:$mObjContent"
            "novel_reply" -> "举报书评回复:$mObjContent"
            "special_comment" -> "举报专题评论:$mObjContent"
            "listen_post" -> "举报有声书评:$mObjContent"
            "episode_post" -> "举报集评:$mObjContent"
            "segment_comment" -> "举报段评:$mObjContent"
            "thread_post" -> "举报帖子评论:$mObjContent"
            "booklist_reply" -> "举报书单回复:$mObjContent"
            "booklist" -> "举报书单:$mObjContent"
            else -> "举报作品:$mObjContent"
        }
        // The coloured range ends at the prefix length: for type "user" and content "abc", the
        // title has 8 characters, 8 - 3 = 5, giving 0..5 over "举报用户:".
        return title.withForegroundColor(
            0..(title.length - mObjContent.length),
            UnionColorUtils.getColor(R.color.common_colorPrimary)
        )
    }

    private fun onSubmitClick() {
        if (getReason().isEmpty()) {
            ToastUtils.showShort("请选择举报类型")
        } else if (binding.contentEt.editContent.length < 12) {
            ToastUtils.showShort("请填写至少12字的举报原因")
        } else if (!uploadImages()) {
            showLoading()
            viewModel.setSubmitParams(
                mObjType,
                mObjId,
                mObjContent,
                binding.contentEt.editContent,
                getReason(),
                hasReward = mObjUserId
            )
        }
    }

    /**
     * 返回是否上传过图片
     * @return [Boolean]
     */
    private fun uploadImages(): Boolean {
        // Blank entries and paths starting with "http" are skipped, leaving only local files to
        // upload.
        val filePathList = binding.imageAddView.getImageFilePathList().filter {
            it.hasText() && !it.startsWith("http")
        }
        if (filePathList.isNotEmpty()) {
            showLoading()
            //本地图片逐个上传,全部完成后再提交
            val imageUrlList = mutableListOf<String>()
            // Uploads start together, one per file, each tagged with its index.
            filePathList.forEachIndexed { index, path ->
                UploadManager.getInstance()
                    .uploadImage(AppUtils.getCurrentApplication(),
                        index,
                        "feedback/",
                        File(path),
                        object : UploadManager.UploadCallback {
                            override fun onProgress(index: Int, total: Long, process: Long) {
                            }

                            override fun onSuccess(
                                index: Int,
                                uploadPath: String,
                                imageUrl: String
                            ) {
                                // URLs are collected in completion order; with three files, the
                                // third success makes the size reach 3 and submits once on the UI
                                // thread.
                                imageUrlList.add(imageUrl)
                                if (imageUrlList.size >= filePathList.size) {
                                    runOnUiThread {
                                        submitReport(imageUrlList)
                                    }
                                }
                            }

                            // A failure stops the loading state, and the list can then never reach
                            // the full count, so no report is submitted.
                            override fun onFailure(index: Int) {
                                ToastUtils.showShort("图片上传失败")
                                dismissLoading()
                            }
                        })
            }
            return true
        }
        return false
    }

    private fun submitReport(imageUrlList: List<String>) {
        // The list's toString gives "[a, b]"; stripping the brackets sends "a, b", a
        // comma-and-space separated string.
        viewModel.setSubmitParams(
            mObjType,
            mObjId,
            mObjContent,
            binding.contentEt.editContent,
            getReason(),
            imageUrlList.toString().replace("[", "").replace("]", ""),
            mObjUserId
        )

    }
}
