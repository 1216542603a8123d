/*
 * Builds a title bar in code as three horizontal rows overlaid in a FrameLayout, each 45dp high
 * and pinned to the bottom: back button and left parts at the start, title and small title in the
 * centre, and right text plus up to four image buttons at the end, with a divider line beneath.
 * The views are public fields, and the setters change their text, image or visibility, hiding the
 * small title, left text and right text when given null or empty text. Layout attributes are read
 * once, at the end of construction, through those same setters.
 */
package com.dalrevex.modulecommon.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dalrevex.modulecommon.R

/**
 * The page title bar, built in code: back button, optional left image and text, centred title
 * with an optional small title, right text and right image button, and a bottom line.
 * The back button finishes the hosting activity unless another click is set. The layout may give
 * the title (app:common_title) and the right text (app:common_rightText).
 */
class CommonTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp; every size below is a dp count times this, e.g. 45dp is 135px at density 3.
     */
    private val dp = resources.displayMetrics.density

    @JvmField val mBackIbtn: ImageButton = ImageButton(context)
    @JvmField val mLeftImage: ImageFilterView = ImageFilterView(context)
    @JvmField val mLeftTv: TextView = TextView(context)
    @JvmField val mTitleTv: TextView = TextView(context)
    @JvmField val mSmallTitleTv: TextView = TextView(context)
    @JvmField val mRightTextView: TextView = TextView(context)
    /** Hidden until the screen sets its image, or a click on it (then it shows, unless the screen has shown or hidden it itself). */
    @JvmField val mRightIbtn: ImageButton = object : ImageButton(context) {
        // Becomes true on the first setVisibility call after construction, including the one in
        // setRightSrcImageResource; init uses super.setVisibility, so it leaves this false.
        var placed = false
        init { super.setVisibility(GONE) }
        override fun setVisibility(visibility: Int) { placed = true; super.setVisibility(visibility) }
        // The listener is set first, and the button is then shown only if nothing has set its
        // visibility yet, so a screen that hid it keeps it hidden.
        override fun setOnClickListener(l: OnClickListener?) { super.setOnClickListener(l); if (!placed) super.setVisibility(VISIBLE) }
    }
    @JvmField val mRightIbtn2: ImageButton = ImageButton(context)
    @JvmField val mRightIbtn3: ImageButton = ImageButton(context)
    @JvmField val mRightIbtn4: ImageButton = ImageButton(context)
    @JvmField val mLineView: View = View(context)

    /**
     * The JVM name titleText keeps this property's accessors from clashing with
     * setTitle(CharSequence?), which has the same Java signature. Unlike setTitle, this setter
     * does not accept null.
     */
    @get:JvmName("titleText")
    @set:JvmName("titleText")
    var title: CharSequence
        get() = mTitleTv.text
        set(value) {
            mTitleTv.text = value
        }

    /**
     * Same JVM naming as title, here to avoid a clash with setRightText; the setter goes through
     * setRightText, so it also shows or hides the view.
     */
    @get:JvmName("rightTextValue")
    @set:JvmName("rightTextValue")
    var rightText: CharSequence
        get() = mRightTextView.text
        set(value) = setRightText(value)

    init {
        // The bar is at least 45dp tall; if it grows taller, the three rows stay at the bottom
        // because of their BOTTOM gravity.
        minimumHeight = (45 * dp).toInt()
        val left = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        mBackIbtn.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        mBackIbtn.setBackgroundColor(Color.TRANSPARENT)
        mBackIbtn.setColorFilter(Color.parseColor("#333333"))
        // Default back action: finish the activity found from this view's context. With no
        // activity in the chain a click does nothing; setOnLeftImageClickListener replaces this
        // action.
        mBackIbtn.setOnClickListener { findActivity()?.finish() }
        left.addView(mBackIbtn, LinearLayout.LayoutParams((45 * dp).toInt(), (45 * dp).toInt()))
        mLeftImage.visibility = GONE
        left.addView(mLeftImage, LinearLayout.LayoutParams((30 * dp).toInt(), (30 * dp).toInt()))
        mLeftTv.visibility = GONE
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mLeftTv.setTextColor(Color.parseColor("#333333"))
        mLeftTv.maxLines = 1
        left.addView(mLeftTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = (6 * dp).toInt()
        })
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, (45 * dp).toInt(), Gravity.START or Gravity.BOTTOM))

        val center = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        mTitleTv.setTextColor(Color.parseColor("#333333"))
        mTitleTv.maxLines = 1
        mTitleTv.ellipsize = TextUtils.TruncateAt.END
        // A longer title is cut with an ellipsis at 220dp, e.g. 660px at density 3.
        mTitleTv.maxWidth = (220 * dp).toInt()
        center.addView(mTitleTv)
        mSmallTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mSmallTitleTv.setTextColor(Color.parseColor("#999999"))
        mSmallTitleTv.visibility = GONE
        center.addView(mSmallTitleTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = (4 * dp).toInt()
        })
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, (45 * dp).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))

        val right = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mRightTextView.setTextColor(Color.parseColor("#333333"))
        mRightTextView.setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        mRightTextView.gravity = Gravity.CENTER
        mRightTextView.visibility = GONE
        right.addView(mRightTextView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        mRightIbtn.setBackgroundColor(Color.TRANSPARENT)
        // The image is set here, but the button stays GONE from its own init until a screen shows
        // it.
        mRightIbtn.setImageResource(R.drawable.icon_bar_more)
        right.addView(mRightIbtn, LinearLayout.LayoutParams((45 * dp).toInt(), (45 * dp).toInt()))
        mRightIbtn2.setBackgroundColor(Color.TRANSPARENT)
        mRightIbtn2.visibility = GONE
        right.addView(mRightIbtn2, LinearLayout.LayoutParams((45 * dp).toInt(), (45 * dp).toInt()))
        // Buttons 3 and 4 follow button 2 in the row, so the end-most visible button is the
        // highest-numbered one shown.
        for (b in listOf(mRightIbtn3, mRightIbtn4)) {
            b.setBackgroundColor(Color.TRANSPARENT)
            b.visibility = GONE
            right.addView(b, LinearLayout.LayoutParams((45 * dp).toInt(), (45 * dp).toInt()))
        }
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, (45 * dp).toInt(), Gravity.END or Gravity.BOTTOM))

        mLineView.setBackgroundColor(Color.parseColor("#EEEEEE"))
        // The line is at least 1px. 0.5dp is 0.75px at density 1.5, which truncates to 0 and is
        // raised to 1; at density 3 it is 1.5px, which truncates to 1.
        addView(mLineView, LayoutParams(LayoutParams.MATCH_PARENT, 1.coerceAtLeast((0.5f * dp).toInt()), Gravity.BOTTOM))
        // A missing attribute reads as null, which setTitle turns into an empty title and
        // setRightText into a hidden right text. recycle returns the TypedArray and must come
        // after the reads.
        context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView).apply {
            setTitle(getString(R.styleable.CommonTitleBarView_common_title))
            setRightText(getString(R.styleable.CommonTitleBarView_common_rightText))
            recycle()
        }
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Walks the wrapper chain, because a view's context may be a ContextWrapper around the
        // activity; a context that is not a wrapper ends the search with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun getMRightTextView(): TextView = mRightTextView

    fun getMBackIbtn(): ImageButton = mBackIbtn

    fun setTitle(title: CharSequence?) {
        mTitleTv.text = title ?: ""
    }

    fun setTitleColor(color: Int) {
        mTitleTv.setTextColor(color)
    }

    fun setSmallTitle(smallTitle: CharSequence?) {
        mSmallTitleTv.text = smallTitle ?: ""
        mSmallTitleTv.visibility = if (smallTitle.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setLeftTitle(leftTitle: CharSequence?) {
        mLeftTv.text = leftTitle ?: ""
        mLeftTv.visibility = if (leftTitle.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Changes the back button's icon; mLeftImage keeps its state.
     */
    fun setLeftSrcImageResource(@DrawableRes resId: Int) {
        mBackIbtn.setImageResource(resId)
    }

    fun setOnLeftImageClickListener(listener: (View) -> Unit) {
        mBackIbtn.setOnClickListener { listener(it) }
    }

    fun setRightText(text: CharSequence?) {
        mRightTextView.text = text ?: ""
        mRightTextView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOnRightTextViewClickListener(listener: (View) -> Unit) {
        mRightTextView.setOnClickListener { listener(it) }
    }

    /**
     * Setting visibility here also marks mRightIbtn as placed, so a later click listener leaves
     * its visibility alone.
     */
    fun setRightSrcImageResource(@DrawableRes resId: Int) {
        mRightIbtn.setImageResource(resId)
        mRightIbtn.visibility = VISIBLE
    }

    /** The 2nd, 3rd and 4th right buttons; a null resource hides the button. */
    fun setRightSrcImageResource2(@DrawableRes resId: Int?) = showRight(mRightIbtn2, resId)

    fun setRightSrcImageResource3(@DrawableRes resId: Int?) = showRight(mRightIbtn3, resId)

    fun setRightSrcImageResource4(@DrawableRes resId: Int?) = showRight(mRightIbtn4, resId)

    /**
     * A null resId hides the button and keeps its last image; a non-null one sets the image, then
     * shows the button.
     */
    private fun showRight(button: ImageButton, resId: Int?) {
        resId?.let { button.setImageResource(it) }
        button.visibility = if (resId == null) GONE else VISIBLE
    }

    fun setOnRightSrcViewClickListener(listener: (View) -> Unit) {
        // Setting the listener shows mRightIbtn if its visibility has not been set since
        // construction.
        mRightIbtn.setOnClickListener { listener(it) }
    }

    fun setLineVisible(visible: Boolean) {
        mLineView.visibility = if (visible) VISIBLE else GONE
    }
}
