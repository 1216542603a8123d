/*
 * Builds ColorStateList objects through a chained builder. colorSelector() hands out a fresh
 * ColorSelector, each setter stores one optional color and returns the same builder, and create()
 * turns the colors that were set into state rows with a default row at the end.
 */
package com.dalrevex.libfeatures.reader.theme

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * Builders of state lists.
 */
object Selector {

    fun colorSelector(): ColorSelector = ColorSelector()

    /**
     * Text colors by state: checked/selected/pressed take their color, disabled its own, the rest
     * the default.
     */
    class ColorSelector {
        // Opaque black until setDefaultColor changes it.
        @ColorInt
        private var defaultColor = 0xFF000000.toInt()
        private var checkedColor: Int? = null
        private var pressedColor: Int? = null
        private var selectedColor: Int? = null
        private var disabledColor: Int? = null

        fun setDefaultColor(@ColorInt color: Int) = apply { defaultColor = color }

        fun setCheckedColor(@ColorInt color: Int) = apply { checkedColor = color }

        fun setPressedColor(@ColorInt color: Int) = apply { pressedColor = color }

        fun setSelectedColor(@ColorInt color: Int) = apply { selectedColor = color }

        fun setDisabledColor(@ColorInt color: Int) = apply { disabledColor = color }

        fun create(): ColorStateList {
            val states = ArrayList<IntArray>()
            val colors = ArrayList<Int>()
            // Rows are tried in order and the first match wins, so disabled beats everything, then
            // checked, selected and pressed. A checked and pressed view with both colors set shows
            // the checked color, and an unset color adds no row.
            disabledColor?.let { states.add(intArrayOf(-android.R.attr.state_enabled)); colors.add(it) }
            checkedColor?.let { states.add(intArrayOf(android.R.attr.state_checked)); colors.add(it) }
            selectedColor?.let { states.add(intArrayOf(android.R.attr.state_selected)); colors.add(it) }
            pressedColor?.let { states.add(intArrayOf(android.R.attr.state_pressed)); colors.add(it) }
            // The empty state set matches any view, so it must stay last as the fallback to
            // defaultColor.
            states.add(intArrayOf())
            colors.add(defaultColor)
            return ColorStateList(states.toTypedArray(), colors.toIntArray())
        }
    }
}
