package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * Float (wrapping) layout of tags. With removeOtherView set, children that do not fit in the
 * shown lines are removed instead of being hidden.
 */
open class XQMUIFloatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr) {

    private var removeOtherView = false

    fun setRemoveOtherView(remove: Boolean) {
        removeOtherView = remove
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (removeOtherView) {
            // Children the float layout could not place are left hidden; drop them.
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE || child.width == 0) post { removeView(child) }
            }
        }
    }
}
