/*
 * Float layout that shows a list of strings as rounded tag labels and hides itself when the list
 * is empty.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import app.util.DensityUtils as DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils

class ColumnTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : XQMUIFloatLayout(context, attrs, defStyleAttr) {

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }

    private fun createTagView(tagText: String): TextView {
        return TextView(context).apply {
            text = tagText
            textSize = 12f
            setBackgroundResource(R.drawable.common_shape_radius360_primary_bg)
            // mutate gives this view its own drawable state, so the tint does not change other
            // views that load the same background resource.
            background.mutate()
                .setTint(UnionColorUtils.getColor(R.color.common_colorPrimary_light))
            setPadding(DpUtils.dp(7), DpUtils.dp(1), DpUtils.dp(7), DpUtils.dp(1))
            setTextColor(UnionColorUtils.getColor(R.color.common_colorPrimary))
        }
    }

    fun setTagList(tag: List<String>) {
        isVisible = if (tag.isNotEmpty()) {
            true
        } else {
            false
        }
        // Old tags are removed first, so each call replaces the whole set, and an empty list
        // leaves the layout empty and gone.
        removeAllViews()
        for (item in tag) {
            addView(createTagView(item))
        }
    }
}
