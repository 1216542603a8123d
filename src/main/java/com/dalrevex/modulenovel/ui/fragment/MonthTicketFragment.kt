/*
 * Shows a paged month-ticket ranking list, with query parameters arriving as routed arguments and
 * each request going through setMonthTicketQuery. Results come back through monthTicketResult into
 * the shared recycler view; the first load and refresh ask for page 1, while load-more passes the
 * page the adapter supplies.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter

@Route(path = "/novel/fragment/month_ticket")
class MonthTicketFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mSex = 1

    @Autowired
    @JvmField
    var mYear = ""

    @Autowired
    @JvmField
    var mMonth = ""

    private val model: NovelIndexModel by viewModels()
    /**
     * Built when the fragment is constructed, before the arguments are filled in; the listeners
     * read mSex, mYear and mMonth only when they fire, so they use the current values.
     */
    private val adapter = RankListAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position ->
            NovelUtils.markFavorite(data[position].novelId)
        }
        setLoadMoreListener { page ->
            model.setMonthTicketQuery(mSex, null, mYear, mMonth, page)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        model.setMonthTicketQuery(mSex, null, mYear, mMonth, 1)
        // The refresh spinner stops on completion whatever the outcome, and a failed result leaves
        // the list unchanged.
        model.monthTicketResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.run {
                binding.srv.updateData(
                    list = data.dataList,
                    totalCount = data.totalCount
                )
            }
        }
    }

    override fun initData() {
        binding.srv.run {
            setAdapter(adapter)
            setOnRefreshListener {
                model.setMonthTicketQuery(mSex, null, mYear, mMonth, 1)
            }
        }
    }
}
