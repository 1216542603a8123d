/*
 * A bottom popup for choosing a font color: picks on the hue panel go into the brightness bar and
 * are reported through mColorSelected, while brightness picks are reported on their own. The reset
 * text runs resetClickListener, then closes the popup; both callbacks are optional.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontBrightnessGradientView
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontColorGradientView

class ColorPickerDialog(context: Context) : BottomPopupView(context) {
    private val mFontColorView by lazy { findViewById<FontColorGradientView>(R.id.color_picker_panel) }
    private val mBrightnessGradientView by lazy { findViewById<FontBrightnessGradientView>(R.id.color_picker_bright) }

    var mColorSelected: ((Int) -> Unit)? = null
    var resetClickListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.reset_tv).setOnClickListener {
            resetClickListener?.invoke()
            dismiss()
        }
        mBrightnessGradientView.setPointerDrawable(R.mipmap.color_point_icon)

        mFontColorView.setOnColorChangedListener { _, color ->
            mBrightnessGradientView.setColor(color)
            mColorSelected?.invoke(color)
        }

        mBrightnessGradientView.setOnColorChangedListener { _, color ->
            mColorSelected?.invoke(color)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.novel_layout_color_picker
}
