/*
 * Shows one paged list of account records, picked by the routed mRecordType and filtered by month
 * and by a type picker. Filter changes, pull-to-refresh and the month dialog call loadRecords with
 * page 1. The adapter's load-more listener passes later page numbers instead. Gift-coin records
 * are requested through requestDetail with activityType, and every other type through
 * requestRecordList with selectedIndex. Both results fill the same SmartRecyclerView. mRecordType
 * must hold its final value before the lazy adapter is first read, because the adapter copies it
 * once.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemy.databinding.MyActivityRecordListBinding
import com.dalrevex.modulemy.logic.viewmodel.RecordModel
import com.dalrevex.modulemy.ui.adapter.RecordAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.dalrevex.modulemy.utils.MonthUtils
import com.dalrevex.union_basic.utils.StorageUtil
import java.util.Calendar
import kotlin.jvm.JvmField

/**
 * Opening this route may supply an mRecordType extra, which replaces the default recharge type
 * below.
 */
@Route(path = "/my/activity/record_list")
class RecordListActivity : BaseBindingActivity<MyActivityRecordListBinding>() {
    // 记录类型
    @JvmField
    @Autowired
    var mRecordType: String = RECORD_RECHARGE_LIST

    // 作品类型筛选的下标：0小说、1专栏、2有声
    private var selectedIndex = 0

    // 当前选中的月份
    private var selectedMonth = MonthUtils.getCurrentYearMonth()

    /**
     * Read only for RECORD_GIVE_GOLD_LIST; "lottery" matches the initial "抽奖" label set in
     * initView, and the picker maps labels back to these two values.
     */
    private var activityType = "lottery"

    /**
     * Built on the first tap of the toolbar's right icon; its block runs when a month is picked,
     * updates the label and selectedMonth, then reloads from page 1.
     */
    private val monthDialog: MonthDialog by lazy {
        MonthDialog(this).also {
            it.block = { month ->
                binding.dateTv.text = month
                selectedMonth = month
                loadRecords()
            }
        }
    }

    private val viewModel: RecordModel by viewModels()
    /**
     * listType is copied from mRecordType once, on first access in init(); later changes to
     * mRecordType do not reach the adapter.
     */
    private val adapter: RecordAdapter by lazy {
        RecordAdapter().also {
            it.listType = mRecordType
        }
    }

    /**
     * Requests page 1 right away; both observers stop the refresh spinner on error, and only the
     * one matching the current request path receives data.
     */
    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadRecords()
        observeDataWithStateView(viewModel.recordListResult, true,
            onError = {
                binding.srv.isRefreshing = false
            }) {
            // Failures yield null and are skipped; a success hands updateData this page's items
            // and the server's total count.
            it.getOrNull()?.let { data ->
                binding.srv.updateData(data.data.dataList, data.data.totalCount)
            }
        }
        observeDataWithStateView(viewModel.detailResult, true,
            onError = {
                binding.srv.isRefreshing = false
            }) {
            it.getOrNull()?.let { data ->
                binding.srv.updateData(data.data.dataList, data.data.totalCount)
            }
        }
    }

    override fun initView() {
        // 根据类型设置搜索
        binding.selecteTv.text =
            if (mRecordType == RECORD_GIVE_GOLD_LIST) {
                "抽奖"
            } else {
                "小说"
            }
        // Recharge, lottery and shop records have no type filter, so the picker is hidden; reward
        // records, for example, show it labelled "小说".
        binding.selecteTv.isGone =
            listOf(RECORD_RECHARGE_LIST, RECORD_LOTTERY_LIST, RECORD_SHOP_LIST).contains(mRecordType)
        binding.selecteTv.setOnClickListener {
            // Two pickers share this view: gift-coin records choose between lottery and activity,
            // while every other type chooses a work type by index 0 to 2.
            if (mRecordType != RECORD_GIVE_GOLD_LIST) {
                // 按作品类型筛选
                XPopup.Builder(this@RecordListActivity)
                    .atView(it)
                    .hasShadowBg(false)
                    .isDarkTheme(
                        StorageUtil.getBoolean(
                            "skin_model_night",
                            false
                        )
                    )
                    .asAttachList(
                        arrayOf("小说", "专栏", "有声"),
                        intArrayOf()
                    ) { index: Int, title: String ->
                        if (selectedIndex == index) return@asAttachList
                        // Set before loadRecords because the request reads selectedIndex; tapping
                        // the current entry returned early above, so the same query is not sent
                        // again.
                        selectedIndex = index
                        loadRecords()
                        binding.selecteTv.text = title
                    }
                    .show()
            } else {
                // 赠币记录：按抽奖/活动筛选
                XPopup.Builder(this@RecordListActivity)
                    .atView(it)
                    .hasShadowBg(false)
                    .isDarkTheme(
                        StorageUtil.getBoolean(
                            "skin_model_night",
                            false
                        )
                    )
                    .asAttachList(
                        arrayOf("抽奖", "活动"),
                        intArrayOf()
                    ) { _: Int, title: String ->
                        if (binding.selecteTv.text == title) return@asAttachList
                        // The label is the only record of the current choice, because the guard
                        // above compares against it, so it must change together with activityType.
                        binding.selecteTv.text = title
                        activityType = if (title == "抽奖") "lottery" else "activity"
                        loadRecords()
                    }
                    .show()
            }
        }
        // Any type not listed, including RECORD_SUBSCRIBE_LIST, gets the subscription title.
        binding.baseToolBar.setTitle(
            when (mRecordType) {
                RECORD_RECHARGE_LIST -> "充值记录"
                RECORD_REWARD_LIST -> "打赏记录"
                RECORD_GIFT_LIST -> "赠送记录"
                RECORD_URGE_LIST -> "催更详情"
                RECORD_LOTTERY_LIST -> "抽奖记录"
                RECORD_GIVE_GOLD_LIST -> "赠币记录"
                RECORD_SHOP_LIST -> "商城记录"
                else -> "订阅记录"
            }
        )
        // 设置当前月份
        val currentDate = Calendar.getInstance().time
        binding.dateTv.text = selectedMonth
        init()
    }

    private fun init() {
        binding.baseToolBar.setOnRightSrcViewClickListener {
            XPopup.Builder(this@RecordListActivity)
                .asCustom(monthDialog.apply {
                    // The same dialog instance is reused, so the current month is pushed in on
                    // every open.
                    mSelectedMonth = selectedMonth
                })
                .show()
        }
        binding.srv.run {
            // Load-more passes its page number through; refresh and filter changes use the default
            // page 1.
            this@RecordListActivity.adapter.setLoadMoreListener {
                loadRecords(it)
            }
            setAdapter(this@RecordListActivity.adapter)
            setOnRefreshListener {
                loadRecords()
            }
        }
    }

    /**
     * 加载记录数据
     */
    private fun loadRecords(
        index: Int = 1,
    ) {
        // Page 1 starts a fresh query, so the list is flagged for reload before the request; later
        // pages leave the flag unchanged.
        if (index == 1) {
            binding.srv.mReload = true
        }
        // Gift-coin records ignore selectedIndex and query by activityType instead.
        if (mRecordType == RECORD_GIVE_GOLD_LIST) {
            viewModel.requestDetail(activityType, selectedMonth, index)
            return
        }
        viewModel.requestRecordList(mRecordType, selectedIndex, selectedMonth, index)
    }

    /**
     * Values accepted in the mRecordType extra; each one chooses the title, whether the filter is
     * visible and which request path is used.
     */
    companion object {
        // 充值记录
        const val RECORD_RECHARGE_LIST = "record_recharge_list"

        // 打赏记录
        const val RECORD_REWARD_LIST = "record_reward_list"

        // 赠送记录
        const val RECORD_GIFT_LIST = "record_gift_list"

        // 催更记录
        const val RECORD_URGE_LIST = "record_urge_list"

        // 订阅记录
        const val RECORD_SUBSCRIBE_LIST = "record_subscribe_list"

        // 抽奖记录
        const val RECORD_LOTTERY_LIST = "record_lottery_list"

        // 赠币记录
        const val RECORD_GIVE_GOLD_LIST = "record_give_gold_list"

        // 商城记录
        const val RECORD_SHOP_LIST = "record_shop_list"
    }
}
