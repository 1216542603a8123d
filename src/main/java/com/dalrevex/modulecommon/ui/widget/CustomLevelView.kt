/*
 * Shows a fan level badge: a small text view with white 12 sp text and tight padding whose
 * background depends on the level; applyLevel sets the label, its visibility and the background.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import util.dp
import app.util.hasText

class CustomLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
        textSize = 12f
        setTextColor(UnionColorUtils.getColor(R.color.common_white))
        setPadding(
            6.dp,
            1.dp,
            6.dp,
            1.dp
        )
    }

    fun applyLevel(level: Int, name: String) {
        text = name
        // A name with no text hides the badge, yet its background is still set.
        visibility = if (name.hasText()) View.VISIBLE else View.GONE
        // Levels 11 to 13 use their own drawables; a level above 13 sets no background and keeps
        // whatever was set before.
        if (level >= 11) {
            when (level) {
                11 -> setBackgroundResource(R.drawable.common_bg_fan_level_11)
                12 -> setBackgroundResource(R.drawable.common_bg_fan_level_12)
                13 -> setBackgroundResource(R.drawable.common_bg_fan_level_13)
            }
        } else {
            setBackgroundResource(R.drawable.common_shape_radius5_primary_bg)
            val color = when (level) {
                1 -> R.color.common_fans_level_1
                2 -> R.color.common_fans_level_2
                3 -> R.color.common_fans_level_3
                4 -> R.color.common_fans_level_4
                5 -> R.color.common_fans_level_5
                6 -> R.color.common_fans_level_6
                7 -> R.color.common_fans_level_7
                8 -> R.color.common_fans_level_8
                9 -> R.color.common_fans_level_9
                10 -> R.color.common_fans_level_10
                else -> R.color.common_fans_level_1
            }
            // mutate gives this view its own copy of the drawable, so the tint does not change
            // other views that use the same resource.
            background.mutate().setTint(UnionColorUtils.getColor(color))
        }
    }
}
