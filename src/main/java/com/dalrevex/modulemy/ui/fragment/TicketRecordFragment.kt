/*
 * Shows a paged list of ticket records for one ticket type and one month, plus how many tickets of
 * that type remain. Page 1 is requested on start, on pull-to-refresh and when a month is picked,
 * and the adapter's load-more asks for later pages. Every request goes through fetchPage, which
 * hands type, month and page to the view model. Results come back only through the getTicketResult
 * observer, which fills both the list and the count label. selectedMonth is the state shared by
 * the dialog, the month label and each request.
 */
package com.dalrevex.modulemy.ui.fragment

import android.graphics.Typeface
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentTicketRecordBinding
import com.dalrevex.modulemy.logic.viewmodel.TicketRecordModel
import com.dalrevex.modulemy.ui.adapter.TicketListAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.dalrevex.modulemy.utils.MonthUtils
import com.dalrevex.union_basic.logger.LoggerManager
import kotlin.jvm.JvmField

@Route(path = "/my/fragment/ticket_record")
class TicketRecordFragment : BaseBindingFragment<MyFragmentTicketRecordBinding>() {
    private val viewModel: TicketRecordModel by viewModels()

    //票种：1推荐票 2催更票 3评选票，其余为月票
    @Autowired
    @JvmField
    var type = 0
    /**
     * Starts at the current year-month, is shown in monthTv by initData, and is sent with every
     * request until the dialog changes it.
     */
    private var selectedMonth = MonthUtils.getCurrentYearMonth()

    /**
     * The dialog is null when the fragment has no activity, and then the picker popup gets nothing
     * to show. Picking a month updates the label and the stored month, then reloads from page 1.
     */
    private val monthDialog by lazy {
        activity?.let {
            MonthDialog(it).apply {
                block = {
                    binding.monthTv.text = it
                    selectedMonth = it
                    fetchPage(1)
                }
            }
        }
    }

    private val adapter: TicketListAdapter by lazy {
        TicketListAdapter().apply {
            setLoadMoreListener {
                fetchPage(it)
            }
        }
    }

    /**
     * Returns nothing, because the data arrives later in the observer registered in afterInitData.
     */
    private fun fetchPage(page: Int) {
        viewModel.setTicketParams(type, selectedMonth, page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        fetchPage(1)
        // The onComplete callback stops the pull-to-refresh spinner.
        viewModel.getTicketResult().observeResult(onComplete = {
            binding.smartRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                LoggerManager.logDebug("it.data:" + it.data.other)
                val value = it.data.other
                // The count label changes only when other is a Double, and any other type leaves
                // it as it was. For example, 5.0 with type 2 shows "催更票剩余：5张", and toInt truncates
                // 2.7 to 2.
                if (value != null) {
                    (value as? Double)?.let {
                        val count = it.toDouble()
                        val rpiName = when (type) {
                            1 -> "推荐票"
                            2 -> "催更票"
                            3 -> "评选票"
                            else -> "月票"
                        }
                        binding.countTv.text = "${rpiName}剩余：" + count.toInt() + "张"
                        binding.countTv.typeface =
                            Typeface.createFromAsset(
                                context?.assets,
                                "hyshuyuanheij.ttf"
                            )
                    }
                }
                // The list is updated whether or not a count was present.
                binding.smartRecyclerView.updateData(it.data.dataList, it.data.totalCount)
            }

        }
    }

    override fun initData() {
        binding.run {
            monthTv.text = selectedMonth
            smartRecyclerView.setAdapter(adapter)
            smartRecyclerView.setOnRefreshListener {
                fetchPage(1)
            }
            monthTv.setOnClickListener {
                // A tap on the month label runs the same handler as the picker button.
                monthSelectIbtn.callOnClick()
            }
            monthSelectIbtn.setOnClickListener {
                XPopup.Builder(activity)
                    .asCustom(monthDialog?.apply {
                        // The dialog is preset to the stored month each time before it opens.
                        mSelectedMonth = selectedMonth
                    })
                    .show()
            }
        }
    }
}
