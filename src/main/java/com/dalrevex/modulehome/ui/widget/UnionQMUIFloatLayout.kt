package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * The search page's hot keyword tags: a QMUIFloatLayout that tells how many of its children the
 * last measure placed within its max lines (the tags shown), so a refresh can take those away and
 * let the next ones in.
 */
class UnionQMUIFloatLayout : QMUIFloatLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The children placed by the last measure; QMUIFloatLayout keeps the count to itself. */
    val measuredChildCount: Int
        get() = countField.getInt(this)

    private companion object {
        val countField = QMUIFloatLayout::class.java.getDeclaredField("measuredChildCount").apply {
            isAccessible = true
        }
    }
}
