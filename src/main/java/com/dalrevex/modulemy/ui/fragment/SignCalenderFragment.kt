/*
 * Shows a month of sign-in days as a 7-column grid, lets the user tap a past day to spend a
 * reissue card or open the help page, and shows a reward dialog after each successful sign.
 * afterInitData asks SignModel to load the records and fills the adapter with them. If the cached
 * user's signstatus is 0, it also asks the model to sign today's cell. Results from today's sign
 * and from reissue signs both go to handleSignResult, which marks the returned position as status
 * 1 and shows the popup.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.SignBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentSignCalenderBinding
import com.dalrevex.modulemy.logic.viewmodel.SignModel
import com.dalrevex.modulemy.ui.adapter.CalendarAdapter
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.modulemy.utils.MonthUtils
import java.util.Calendar
import com.dalrevex.modulecommon.R as ModuleCommonR

/**
 * 用户签到日历页面
 */
@Route(path = "/my/fragment/sign_calender")
class SignCalenderFragment : BaseBindingFragment<MyFragmentSignCalenderBinding>() {
    private val signModel by viewModels<SignModel>()
    private val mCalenderListAdapter by lazy { CalendarAdapter(arrayListOf()) }
    override fun initData() {
        // mutate() keeps the tint on this view's own drawable copy, so other views sharing the
        // same background are not recoloured.
        binding.signMonthTv.background.mutate().setTint(UnionColorUtils.getColor(ModuleCommonR.color.common_translucent))
        binding.bgView.background.mutate().setTint(UnionColorUtils.getColor(ModuleCommonR.color.common_bg_color))
        // This "yyyy-MM" string is both the header text and the substring the click handler uses
        // to reject cells from other months.
        val month = MonthUtils.formatDate(Calendar.getInstance().timeInMillis, "yyyy-MM")
        binding.signMonthTv.text = month
        // Seven columns, so each grid row holds one week of cells.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 7)
        binding.recyclerView.adapter = mCalenderListAdapter
        mCalenderListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mCalenderListAdapter.getItem(position)
            // 只处理当前月份中不晚于今天的日期
            if (item == null
                || !item.date.contains(month)
                || MonthUtils.formatDate(Calendar.getInstance().timeInMillis, "dd")
                    .toInt() < item.date.substringAfterLast("-")
                    .toInt()
            ) {
                // Both sides compare only the day of the month, so the month check above is
                // needed. For example, if today is the 10th, a cell ending "-15" gives 10 < 15 and
                // is ignored.
                return@setOnItemClickListener
            }
            // 补签
            val reissueNumber = MyUtils.getUserInfo()?.reissueNumber ?: 0
            // The confirm dialog opens only when the user has at least one card and the cell's
            // status is 2.
            if (reissueNumber > 0 && item.signStatus == 2) {
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "是否补签？",
                        "剩余补签卡：${reissueNumber}张",
                        "取消",
                        "确定",
                        {
                            // The position goes to the model together with the date, so
                            // handleSignResult can later find and update the tapped cell.
                            signModel.setSignParams(item.date, position)
                        },
                        null,
                        false,
                        ModuleCommonR.layout.common_dialog_common,
                    )
                    .show()
                // Returning here stops the help-page branch below from also running for a status-2
                // cell.
                return@setOnItemClickListener
            }
            // 跳转签到帮助页
            if (item.signStatus == 3 || (reissueNumber <= 0 && item.signStatus == 2)) {
                // This runs for status 3, or status 2 with no cards left. Any other status does
                // nothing.
                ARouter.getInstance().build("/my/activity/sign_help").navigation()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        signModel.triggerSign()
        signModel.signRecords.observeKtStateView(
            block = { result ->
                val data = result.getOrNull()
                if (data != null) {
                    mCalenderListAdapter.setList(data.data.toMutableList())
                    val userInfo = MyUtils.getUserInfo()
                    // The automatic sign runs only when the cached user info reports signstatus 0.
                    if (userInfo?.signstatus == 0) {
                        // currentSignDayIndex stays 0 when no entry's date matches today's
                        // "yyyy-MM-dd" string. Otherwise it ends on the last matching index.
                        var currentSignDayIndex = 0
                        data.data.forEachIndexed { index, day ->
                            if (MonthUtils.formatDate(
                                    Calendar.getInstance().timeInMillis,
                                    "yyyy-MM-dd"
                                ) == day.date
                            ) {
                                currentSignDayIndex = index
                            }
                        }
                        signModel.setSignType(currentSignDayIndex)

                    }
                }
            }
        )
        // Today's sign and reissue signs both end in the same cell update and dialog.
        observeResult(
            signModel.signTypeResult,
        ) { result ->
            result.getOrNull()?.let {
                handleSignResult(it)
            }
        }
        observeResult(
            signModel.getSignResult(),
        ) { result ->
            result.getOrNull()?.let {
                // 更新补签卡变更数
                MyUtils.getService().setUserInfo(
                    MyUtils.getUserInfo()?.apply {
                        // Writes the server's remaining card count into the cached user info, so
                        // the next confirm dialog shows the new count.
                        this.setReissueNumber(it.data.reissue_number)
                    }
                )
                handleSignResult(it)
            }
        }
    }

    /**
     * 处理签到结果
     */
    private fun handleSignResult(it: ApiResponse<SignBean>) {
        // An Int callBackData is treated as an adapter position. That cell is set to status 1 and
        // redrawn, and any other value skips the update.
        val callBackData = it.callBackData
        (callBackData as? Int)?.let { position ->
            val item = mCalenderListAdapter.getItem(position)
            item.signStatus = 1
            mCalenderListAdapter.setData(
                position,
                item
            )
        }
        // The dialog shows the gained experience and the weekly streak. Its cancel text is left
        // blank.
        XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asConfirm(
                "+${it.data.user_exp}经验",
                "本周连续签到${it.data.week_sign_count}天",
                "",
                "+${it.data.user_exp}",
                null,
                null,
                false,
                R.layout.my_dialog_sign,
            )
            .show()
    }
}
