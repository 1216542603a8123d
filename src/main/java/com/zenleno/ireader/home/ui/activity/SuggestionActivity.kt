/*
 * Collects a feedback form (a single-choice row of type chips, a content field of at least 12
 * characters and optional attached images) and hands it to FeedbackPresenter. The chosen chip is
 * stored inverted in View.isSelected: every chip starts selected, and the chosen chip is the only
 * unselected one, which getType reads back as a numeric code. The submit button checks the type
 * and the content length. It then either submits at once or first uploads local images through
 * ImageUploader and submits from the last success callback. The FeedbackView overrides show the
 * outcome by hiding the loading popup, toasting a message or showing a success dialog.
 */
package com.zenleno.ireader.home.ui.activity

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zenleno.ireader.R
import com.zenleno.ireader.ext.isLocalPic
import com.zenleno.ireader.ext.setColorSpan
import com.zenleno.ireader.ext.setSizeSpan
import com.zenleno.ireader.home.ui.presenter.FeedbackPresenter
import com.zenleno.ireader.widget.CustomEditView
import com.dalrevex.modulemy.ui.widget.ImageAddView
import com.zenleno.libbase.base.activity.BasePresenterActivity
import com.zenleno.libbase.base.application.BaseApplication
import com.zenleno.libservice.manager.ImageUploader
import com.zenleno.libservice.ui.dialog.SuccessDialog
import com.zenleno.ireader.home.ui.contract.FeedbackContract.FeedbackView
import java.io.File

@Route(path = "/main/suggest")
class SuggestionActivity : BasePresenterActivity<FeedbackPresenter>(), FeedbackView {

    /**
     * Built on first use, so hideLoading before any show still creates the popup;
     * dismissOnTouchOutside(false) keeps the popup up while a submission or upload is running.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asLoading("正在提交···")
    }

    private val typeList = listOf("商城咨询", "写作咨询", "操作咨询", "bug提交", "发展建议", "投诉举报")

    /**
     * The dialog closes neither on back nor on an outside touch, so its own callback, which
     * finishes the activity, is the way out.
     */
    override fun showSubmitSuccess() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(SuccessDialog(this, "提交成功!") {
                finish()
            })
            .show()
    }

    override fun showMessage(message: String?) {
        ToastUtils.showShort(message)
    }

    override fun hideLoading() {
        loadingPopup.dismiss()
    }

    override fun getLayoutId() = R.layout.activity_suggest


    override fun initView() {
        typeList.forEach {
            findViewById<QMUIFloatLayout>(R.id.type_qmuifl).addView(createTypeChip(it))
        }

        // The size span starts after the first four characters and runs to the end of the
        // fifteen-character title, so only the bracketed hint is drawn at 12dp.
        findViewById<ImageAddView>(R.id.imageAddView).setTitle(SpannableStringBuilder("添加图片（最多可添加三张图片）").apply {
            setSpan(
                AbsoluteSizeSpan(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                ),
                "添加图片".length,
                "添加图片（最多可添加三张图片）".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        findViewById<TextView>(R.id.type_title).setSizeSpan("*反馈类型(必选)", "(必选)", 5..8, 12f)
            .setColorSpan(target = "*", range = 0..1, colorId = R.color.red_color)
        findViewById<TextView>(R.id.content_title).setSizeSpan("*反馈详情(必选)", "(必选)", 5..8, 12f)
            .setColorSpan(target = "*", range = 0..1, colorId = R.color.red_color)

        // textChanges emits the current text on subscribe, so the button state is set once right
        // away and then on every edit.
        findViewById<CustomEditView>(R.id.content_et).getEditView().textChanges()
            .subscribe {
                updatePushButton()
            }

        findViewById<Button>(R.id.push_btn).setOnClickListener {
            // getType returns 0 when no chip is chosen or when the chip text matches none of the
            // feedback string resources.
            if (getType() <= 0) {
                ToastUtils.showShort("请选择反馈类型")
                return@setOnClickListener
            }
            if (findViewById<CustomEditView>(R.id.content_et).getEditContent().length < 12) {
                ToastUtils.showShort("请填写至少12字的意见或反馈")
                return@setOnClickListener
            }

            // With local images attached, the feedback is submitted once all uploads finish
            if (uploadImages()) return@setOnClickListener

            // This path runs only when uploadImages found no local images, so the image field is
            // sent empty.
            loadingPopup.show()
            presenter.submitFeedback(
                getType(),
                findViewById<CustomEditView>(R.id.content_et).getEditContent(),
                "4.15",
                ""
            )

        }
    }

    /**
     * The button is marked selected while the form is incomplete: the content is under 12
     * characters or no type is chosen. This is the same inverted use of isSelected as the chips.
     */
    private fun updatePushButton() {
        findViewById<Button>(R.id.push_btn).isSelected =
            findViewById<CustomEditView>(R.id.content_et).getEditContent().length < 12 || getType() <= 0
    }


    /**
     * Returns true when uploads were started, which tells the click handler that submission now
     * belongs to the callbacks; returns false when there is nothing to upload.
     */
    private fun uploadImages(): Boolean {
        val pathList =
            findViewById<ImageAddView>(R.id.imageAddView).getImageFilePathList().filter { it.isLocalPic() && !it.startsWith("http") }

        if (pathList.isEmpty()) return false

        loadingPopup.show()

        // URLs are appended in completion order, not by index, so the joined list can differ from
        // the order the images were added.
        val resultList = mutableListOf<String>()

        pathList.forEachIndexed { index, path ->

            ImageUploader.getInstance().uploadImage(
                BaseApplication.getContext(),
                index,
                "feedback/",
                File(path),
                object : ImageUploader.UploadCallback {
                    override fun onUploadProgress(index: Int, currentSize: Long, totalSize: Long) {

                    }

                    override fun onUploadSuccess(index: Int, uploadPath: String, imageUrl: String) {
                        resultList.add(imageUrl)
                        // Submission fires once, when the success count reaches the number of
                        // local paths. A failed upload adds nothing, so after any failure this
                        // batch never submits.
                        if (resultList.size >= pathList.size) {
                            // The list's toString with brackets stripped joins URLs with a comma
                            // and a space; for example [u1, u2] becomes "u1, u2".
                            presenter.submitFeedback(
                                getType(),
                                findViewById<CustomEditView>(R.id.content_et).getEditContent(),
                                "4.15",
                                resultList.toString().replace("[", "").replace("]", "")
                            )
                        }
                    }

                    // Other uploads in the batch keep running after this; only the popup is
                    // closed.
                    override fun onUploadFailed(index: Int) {
                        ToastUtils.showShort("图片上传失败")
                        loadingPopup.dismiss()
                    }

                })
        }

        return true
    }

    // The chosen type chip is the one whose selected state is false
    private fun getType(): Int {
        // Only the first unselected TextView is used; non-TextView children are never treated as
        // chosen.
        return findViewById<QMUIFloatLayout>(R.id.type_qmuifl).children.filter { it.isUnselectedTextView }
            .toList().let {
                if (it.isEmpty()) 0 else
                    when ((it[0] as TextView).text.toString()) {
                        getString(R.string.feed_back_write) -> 1
                        getString(R.string.feed_back_operate) -> 2
                        getString(R.string.feed_back_bug) -> 3
                        getString(R.string.feed_back_develop) -> 4
                        getString(R.string.feed_back_complain) -> 5
                        getString(R.string.feed_back_shop) -> 6
                        else -> 0
                    }
            }
    }

    /**
     * True only for a TextView whose isSelected is false; any other view yields false.
     */
    private val View.isUnselectedTextView: Boolean
        get() {
            if (this is TextView) {
                if (!this.isSelected) return true
            }

            return false
        }


    /**
     * Padding is 12dp left and right and 7dp top and bottom, converted with the system display
     * metrics.
     */
    private fun createTypeChip(text: String) = TextView(this).apply {
        textSize = 14f
        setText(text)
        setTextColor(resources.getColorStateList(R.color.selector_white_black_color))
        setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        // Each chip starts selected, meaning not chosen, so getType returns 0 until one is tapped.
        isSelected = true
        setBackgroundResource(R.drawable.selector_button_bg)
        setOnClickListener {
            // Tapping the already chosen (unselected) chip does nothing, so a choice can be moved
            // to another chip but never cleared. Otherwise every chip is reset to selected, this
            // one is cleared and the button state is refreshed.
            if (this.isSelected) {
                this@SuggestionActivity.findViewById<QMUIFloatLayout>(R.id.type_qmuifl).children.forEach { v ->
                    v.isSelected = true
                }
                this.isSelected = false
                updatePushButton()
            }
        }
    }

}
