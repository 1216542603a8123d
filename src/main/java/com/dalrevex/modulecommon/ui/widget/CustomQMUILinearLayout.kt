/*
 * Lets a QMUI linear layout follow the skin library: a background helper reads the background from
 * the XML attributes when the view is built, puts it back on each skin change, and learns of each
 * background resource set in code.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUILinearLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * QMUI linear layout (rounded corners, shadow) whose background follows skin changes.
 */
class CustomQMUILinearLayout : QMUILinearLayout, SkinCompatSupportable {
    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    /**
     * Both shorter constructors pass down to the three-argument one. Attributes are therefore
     * loaded on every path, with null attrs and style 0 when the view is built in code.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper is given the new id after the platform applies it, so a later applySkin()
        // reapplies this id and not the one from XML.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
