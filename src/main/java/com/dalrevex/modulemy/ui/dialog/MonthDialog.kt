package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.adapter.MonthListAdapter
import com.dalrevex.modulemy.utils.MonthUtils

/**
 * 月份选择弹窗
 * @Package:        com.dalrevex.modulemy.ui.dialog
 */
class MonthDialog(context: Context) : BottomPopupView(context) {

    /**
     * Lazy, so the month list is built once on first access in onCreate(). Later shows of the same
     * instance reuse it.
     */
    private val mMonthListAdapter by lazy {
        MonthListAdapter().apply {
            setList(MonthUtils.getMonthList())
            // block receives the tapped month string before dismiss() runs. If block is null, only dismiss()
            // runs.
            setOnItemClickListener { adapter, view, position ->
                block?.invoke(data[position])
                this@MonthDialog.dismiss()
            }
        }
    }

    /**
     * 点击关闭
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    var block: ((String) -> Unit)? = null

    /**
     * Applied in onShow(), so set it before onShow() runs.
     */
    var mSelectedMonth: String = ""

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageButton>(R.id.iv_close).setOnClickListener(::onCloseClick)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMonthListAdapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_month
    }

    override fun onShow() {
        super.onShow()

        mMonthListAdapter.selectedMonth = mSelectedMonth
        // A full refresh, because changing the selection can affect any row.
        mMonthListAdapter.notifyDataSetChanged()
    }
}
