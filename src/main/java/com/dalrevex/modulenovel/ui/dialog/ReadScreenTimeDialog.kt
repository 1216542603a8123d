/*
 * Lets the user pick one stored screen-time option from a radio group in a bottom sheet. onCreate
 * first makes whichever button is checked bold, then pre-checks the button matching
 * currentDuration. Only after that does it install the group listener, which maps the checked id
 * to a Long, stores it under read_screen_time with StorageUtil, passes it to onCheckClickListener
 * and dismisses.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.StorageUtil

class ReadScreenTimeDialog(
    context: Context,
    val currentDuration: Long
) : BottomPopupView(
    context
) {

    private val mRadioGroup: RadioGroup by lazy {
        findViewById<RadioGroup>(R.id.radio_group)
    }

    var onCheckClickListener: ((Long) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        // Every child of the group must be a RadioButton, or the cast throws.
        mRadioGroup.children.forEach {
            it as RadioButton
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = Typeface.defaultFromStyle(if (isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        // Pre-checking runs before the group listener is set, so opening the dialog neither stores
        // a value nor dismisses it. A value not listed here leaves every button unchecked. Child
        // indexes must match the id order below, for example index 2 with 300000 and rb_screen_5m.
        when (currentDuration) {
            0L -> {
                (mRadioGroup.getChildAt(0) as RadioButton).isChecked = true
            }
            -1L -> {
                (mRadioGroup.getChildAt(1) as RadioButton).isChecked = true
            }
            300000L -> {
                (mRadioGroup.getChildAt(2) as RadioButton).isChecked = true
            }
            600000L -> {
                (mRadioGroup.getChildAt(3) as RadioButton).isChecked = true
            }
            1800000L -> {
                (mRadioGroup.getChildAt(4) as RadioButton).isChecked = true
            }
            3600000L -> {
                (mRadioGroup.getChildAt(5) as RadioButton).isChecked = true
            }
        }

        mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val time = when (checkedId) {
                R.id.rb_system -> {
                    0L
                }
                R.id.rb_screen_on -> {
                    -1L
                }
                R.id.rb_screen_5m -> {
                    300000L
                }
                R.id.rb_screen_10m -> {
                    600000L
                }
                R.id.rb_screen_30m -> {
                    1800000L
                }
                R.id.rb_screen_60m -> {
                    3600000L
                }
                else -> {
                    // An unknown id falls back to 0, the same value as rb_system.
                    0L
                }
            }
            StorageUtil.put("read_screen_time", time)
            onCheckClickListener?.invoke(time)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_read_screen_time_layout
    }


}
