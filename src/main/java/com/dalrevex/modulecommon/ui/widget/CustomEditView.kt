/*
 * Builds a framed multi-line text box from XML attributes: a lazily created EditText fills a
 * FrameLayout, and an optional character counter sits in its bottom-end corner. initView reads
 * hint, maxLength and hasCount, applies the length filter and padding, then adds the views; the
 * counter is refreshed by a TextWatcher after each edit.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import util.dp

class CustomEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only when hasCount is true; only the counter's watcher reads it.
     */
    private lateinit var mCountTextView: TextView
    /**
     * Fills the parent with 10 dp padding on each side; initView later changes the bottom padding.
     */
    private val mEditView: EditText by lazy {
        EditText(context).also {
            it.textSize = 14f
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setTextColor(UnionColorUtils.getColor(R.color.common_title_color))
            it.setHintTextColor(UnionColorUtils.getColor(R.color.common_hint_color))
            it.setBackgroundResource(R.drawable.common_shape_radius5_stroke_hint_bg)
            it.gravity = Gravity.LEFT
            it.setPadding(
                10.dp,
                10.dp,
                10.dp,
                10.dp
            )
        }
    }
    val editContent: String
        get() = editView.editableText.toString().trim()
    val editView: EditText
        get() = mEditView

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.CommonCustomEditView).apply {
            val hasCount = getBoolean(R.styleable.CommonCustomEditView_common_hasCount, false)
            val maxLength = getInt(R.styleable.CommonCustomEditView_common_maxLength, 0)
            val hint = getString(R.styleable.CommonCustomEditView_common_hint)
            val edit = mEditView
            // With a maxLength of 0 or less, no length filter or width cap is added, but the
            // counter still shows "/maxLength".
            if (maxLength > 0) {
                edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                edit.setMaxEms(maxLength)
            }
            edit.hint = hint
            edit.setPadding(
                10.dp,
                10.dp,
                10.dp,
                if (hasCount) 30.dp else 10.dp
            )
            addView(edit)

            /**
             * 右下角数字
             */
            if (hasCount) {
                val countView = TextView(context).also {
                    it.textSize = 14f
                    it.gravity = Gravity.END or Gravity.BOTTOM
                    it.setPadding(
                        10.dp,
                        10.dp,
                        10.dp,
                        10.dp
                    )
                    it.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
                    // Starts at 0 because no watcher event fires for the initial empty text.
                    it.text = "0/$maxLength"
                }
                mCountTextView = countView
                addView(countView)
                mEditView.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        // Example: five characters with maxLength 100 show "5/100".
                        mCountTextView.text = "${text.length}/$maxLength"
                    }
                })
            }
            // The typed array is recycled only after every attribute it supplies has been read.
            recycle()
        }
    }

}
