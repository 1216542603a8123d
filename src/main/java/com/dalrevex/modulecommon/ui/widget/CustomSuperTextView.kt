/*
 * Lets a SuperTextView follow the skin library. A background helper loads the XML background once,
 * reapplies it on each skin change and follows background resources set in code.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.allen.library.SuperTextView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * Settings-row text view whose background follows skin changes.
 */
class CustomSuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        // The init block can read the constructor's attrs and defStyleAttr, which is how the XML
        // background reaches the helper.
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Records the id so that skin changes keep this background and do not go back to the XML
        // one.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }
}
