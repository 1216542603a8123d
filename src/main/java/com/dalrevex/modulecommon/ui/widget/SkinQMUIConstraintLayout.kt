/*
 * A QMUI constraint layout with skin-aware backgrounds. The constructor hands the XML attributes
 * to the background helper, and applySkin delegates to it when the skin changes.
 * setBackgroundResource updates the helper whenever code assigns a new background.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinQMUIConstraintLayout : QMUIConstraintLayout, SkinCompatSupportable {
    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Loads the background attribute from XML, so applySkin has a resource to reapply.
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Runs after the superclass call, so the helper records the id that is now in use.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
