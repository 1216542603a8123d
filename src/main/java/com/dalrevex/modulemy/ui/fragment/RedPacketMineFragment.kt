/*
 * Shows one month of red packets in a paged list: sent ones when type is 1, opened ones otherwise.
 * The type picks which adapter is attached and which view model request runs. Both observers are
 * registered, but only the attached adapter's list is shown. Choosing a month updates the shared
 * currentMonth and restarts at page 1, and load-more requests reuse that month.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.databinding.MyFragmentRedPacketMineBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.adapter.RedPacketMyOpenedAdapter
import com.dalrevex.modulemy.ui.adapter.RedPacketMySendedAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.dalrevex.modulemy.utils.MonthUtils

@Route(path = "/my/fragment/my_red_packet")
class RedPacketMineFragment: BaseBindingFragment<MyFragmentRedPacketMineBinding>() {
    /**
     * This is filled from the "type" argument. A value of 1 selects sent packets, and every other
     * value selects opened ones.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    private val viewModel by viewModels<RedPacketModel>()

    /**
     * 当前选中的年月
     */
    private var currentMonth = MonthUtils.getCurrentYearMonth()

    /**
     * This is null when the fragment has no activity. It is built once, so the callback set here
     * handles every later month choice.
     */
    private val monthDialog by lazy {
        activity?.let { MonthDialog(it).apply {
            block = {
                binding.monthTv.text = it
                currentMonth = it
                requestFirstPage()
            }
        }
        }
    }
    // 我拆的红包
    private val openedAdapter by lazy {
        RedPacketMyOpenedAdapter().apply {
            // Load-more keeps the selected month and passes the adapter's page value.
            loadMoreAction = { viewModel.requestMonth(currentMonth, page) }
        }
    }

    // 我发的红包
    private val sendedAdapter by lazy {
        RedPacketMySendedAdapter().apply {
            loadMoreAction = { viewModel.requestHistory(currentMonth, page) }
        }
    }
    override fun initData() {
        binding.monthTv.text = currentMonth
        binding.monthTv.setOnClickListener {
            XPopup.Builder(activity)
                .asCustom(monthDialog?.apply {
                    mSelectedMonth = currentMonth
                })
                .show()
        }

        // This uses the same type test as requestFirstPage, so the adapter shown is the one that
        // gets reset and filled.
        binding.recyclerView.adapter = (if (type == 1) sendedAdapter else openedAdapter).getConcatAdapter()

        viewModel.monthResult.observeResult {
            it.getOrNull()?.apply {
                // A missing lastPage counts as 1, so the list is treated as a single page.
                openedAdapter.setPageData(data.dataList, data.currentPageIndex, data.lastPage?: 1, StateView.State.DEFAULT)
            }
        }

        viewModel.historyResult.observeResult {
            it.getOrNull()?.apply {
                sendedAdapter.setPageData(data.dataList, data.currentPageIndex, data.lastPage?: 1, StateView.State.DEFAULT)
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        requestFirstPage()
    }

    private fun requestFirstPage() {
        showLoading()
        (if (type == 1) sendedAdapter else openedAdapter).reset()
        // Either request asks for page 1 of currentMonth. The result reaches the adapter through
        // the observers registered in initData.
        if(type == 1)viewModel.requestHistory(currentMonth, 1) else viewModel.requestMonth(currentMonth, 1)
    }


}
