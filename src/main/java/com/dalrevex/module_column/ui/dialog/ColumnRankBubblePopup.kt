/*
 * Bubble menu anchored to a view that offers day, week and month ranking periods. Tapping one
 * passes the matching ColumnRankActivity type constant and the tapped label's text to the
 * callback, then closes the popup.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.activity.ColumnRankActivity

internal class ColumnRankBubblePopup(
    context: Context,
    private val bolck: (Int, String) -> Unit
) :
    BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.column_dialog_column_rank_bubble
    }

    /**
     * Views are looked up after super.onCreate(), which inflates the layout from getImplLayoutId.
     * On each tap the callback runs before dismiss.
     */
    override fun onCreate() {
        super.onCreate()
        val tvDay = findViewById<TextView>(R.id.day_tv)
        val tvWeek = findViewById<TextView>(R.id.week_tv)
        val tvMonth = findViewById<TextView>(R.id.month_tv)
        tvDay.setOnClickListener {
            bolck(ColumnRankActivity.DAY_TYPE, tvDay.text.toString())
            dismiss()
        }
        tvWeek.setOnClickListener {
            bolck(ColumnRankActivity.WEEK_TYPE, tvWeek.text.toString())
            dismiss()
        }
        tvMonth.setOnClickListener {
            bolck(ColumnRankActivity.MONTH_TYPE, tvMonth.text.toString())
            dismiss()
        }
    }
}
