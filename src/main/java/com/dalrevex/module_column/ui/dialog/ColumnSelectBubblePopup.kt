/*
 * Bubble menu anchored to a view that offers hot and latest sort orders. Tapping one hands the
 * matching ColumnSectionIndexActivity sort constant and the tapped label's text to the callback,
 * then closes the popup.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity

internal class ColumnSelectBubblePopup(
    context: Context,
    private val bolck: (Int, String) -> Unit
) :
    BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.column_dialog_column_select_bubble
    }

    override fun onCreate() {
        super.onCreate()
        val tvHot = findViewById<TextView>(R.id.hot_tv)
        val tvNew = findViewById<TextView>(R.id.new_tv)
        // The callback comes before dismiss, so it runs while the popup is still showing.
        tvHot.setOnClickListener {
            bolck(ColumnSectionIndexActivity.SORT_HOT, tvHot.text.toString())
            dismiss()
        }
        tvNew.setOnClickListener {
            bolck(ColumnSectionIndexActivity.SORT_LATEST, tvNew.text.toString())
            dismiss()
        }
    }
}
