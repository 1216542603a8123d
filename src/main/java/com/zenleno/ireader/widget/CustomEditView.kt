/*
 * Builds a text box inside a frame from a lazily created EditText styled for day or night mode.
 * When the showCount attribute is set, a counter TextView is layered over its bottom-right corner.
 * Every constructor ends in initAttributes, which reads showCount, the hint and maxLength from the
 * CustomEditView styleable. It then applies the length limit and padding, adds the views and
 * subscribes the counter to text change events. Callers reach the field through getEditView or
 * read its trimmed text with getEditContent.
 */
package com.zenleno.ireader.widget

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.orhanobut.hawk.Hawk
import com.zenleno.ireader.R

class CustomEditView : FrameLayout {
    /**
     * Created on first access in initAttributes. The text colour comes from the Hawk "modeNight"
     * flag as stored at that moment, so a later mode switch does not recolour an existing view.
     */
    private val editViewLazy  by lazy {
        EditText(context).apply {
            textSize = 14F
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(
                resources.getColor(
                    if (Hawk.get(
                            "modeNight",
                            false
                        )
                    ) R.color.color_title_night else R.color.color_title
                )
            )
            setHintTextColor(resources.getColor(R.color.hint_999))
            setBackgroundResource(R.drawable.shape_renamed_store_gray_5)
            gravity = Gravity.LEFT
            // Uniform 10dp padding, converted with the system display metrics; initAttributes
            // replaces it right after, so only the right side can end up different.
            setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        }


    }

    /**
     * Assigned only when showCount is true; updateCount is reached only through the subscription
     * made in that same branch.
     */
    private lateinit var countTextView : TextView

    constructor(context: Context) : this(context,null,0)

    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context,
    attrs: AttributeSet?,defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context,attrs,defStyleAttr)
    }


    private fun initAttributes(context: Context,attrs: AttributeSet?,defStyleAttr:Int){
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomEditView
        )
        // attribute indices within R.styleable.CustomEditView
        val showCount = typedArray.getBoolean(0,false)
        val maxLength = typedArray.getInt(2, 0)
        val hintText = typedArray.getString(1)
        typedArray.recycle()
        val mEditView = editViewLazy
        // Zero (the default) or a negative value leaves input and width unlimited, and the
        // counter then reads like "5/0".
        if (maxLength > 0) {
            mEditView.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
            mEditView.maxEms = maxLength
        }
        mEditView.hint = hintText
        // The right padding grows to 30dp when the counter is shown so typed text keeps clear of
        // it; at a density of 2.0 that is 60px against 20px on the other sides.
        mEditView.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt(),
            if (showCount) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
            ).toInt() else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        addView(mEditView)
        if (showCount){
            // With no layout params given, the frame lets the counter fill its whole area, and the
            // END|BOTTOM gravity puts the text at the bottom-right corner above the field, which
            // was added first.
            countTextView = TextView(context).apply {
                textSize = 14F
                gravity = Gravity.END or Gravity.BOTTOM
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt()
                )
                setTextColor(resources.getColor(R.color.gray_999))
                // Starts at zero before any event; with maxLength 200 it reads "0/200".
                text = "0/$maxLength"
            }
            addView(countTextView)
            // refresh the character counter on every text change event
            editViewLazy.textChangeEvents().subscribe {
                updateCount(maxLength,it.text)
            }
        }
    }

    fun getEditView(): EditText = editViewLazy

    /**
     * Trims leading and trailing whitespace, so input of only spaces returns an empty string.
     */
    fun getEditContent(): String = editViewLazy.editableText.toString().trim()

    /**
     * Counts every character of the untrimmed text, spaces included: "ab c" with maxLength 20
     * shows "4/20".
     */
    private fun updateCount(maxLength : Int,charSequence: CharSequence){
        countTextView.text = "${charSequence.length}/$maxLength"
    }

}
