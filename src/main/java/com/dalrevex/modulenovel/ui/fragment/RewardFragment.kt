/*
 * Shows a four-column grid of amounts for one action chosen by mIndex (0 rec tickets, 1 month
 * tickets, 2 reward, 3 urge), lets the user pick one and submits it through RewardModel.
 * afterInitData loads options from rewardDetailResult in novel mode or rewardListResult in listen
 * mode, and on a successful rewardResult deducts the spent amount from the cached user info.
 * initData sets up the views and the submit button, which sends a request only after a selectable
 * row has been clicked.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.RewardModel
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import app.model.NovelInteractionBean
import app.model.RewardItem
import app.util.DensityUtils
import app.util.Success
import app.util.withAbsoluteSize
import app.util.withForegroundColor

@Route(path = "/novel/fragment/reward")
class RewardFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {
    @Autowired
    @JvmField
    var mIndex: Int = 0

    @Autowired
    @JvmField
    var mNovelId: Int = 0

    @Autowired
    @JvmField
    var mIsListen = false

    /**
     * Callback the host may set; invoked after a successful submit and after opening the recharge
     * screen.
     */
    var onCompleted: (() -> Unit)? = null

    private val rewardModel by viewModels<RewardModel>()

    private val rewardAdapter by lazy {
        RewardAdapter(R.layout.novel_item_reward_layout).apply {
            // Clicks on rows with canSelected false are ignored and keep any earlier choice. A
            // valid click selects the row, marks the reward button selected, which is what lets
            // its click listener submit, and shows the chosen amount in number_tv.
            setOnItemClickListener { _, _, position ->
                if (data[position].canSelected) {
                    setSelectedPosition(position)
                    this@RewardFragment.view?.findViewById<Button>(R.id.reward_btn)?.isSelected =
                        true
                    this@RewardFragment.view?.findViewById<TextView>(R.id.number_tv)?.let {
                        it.text =
                            buildRewardText(data[position].gold)
                    }
                }
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()

        // Listen mode loads the listen reward props, otherwise the novel's ticket data
        if (mIsListen) {
            // Listen mode yields Otherwise and novel mode Success, so the when below runs the
            // listen setup only for Otherwise; its Success branch does nothing more.
            Otherwise
        } else {
            rewardModel.refreshRewardTime()
            rewardModel.rewardDetailResult.observeResult {
                it.getOrNull()?.let { data ->
                    val novelInteractionBean = data.data as NovelInteractionBean
                    rewardAdapter.setList(
                        when (mIndex) {
                            1 -> NovelRepository.getMonthTicketList(novelInteractionBean.month_ticket)
                            2 -> NovelRepository.getRewardList(novelInteractionBean.reward)
                            3 -> NovelRepository.getUrgeList(novelInteractionBean.urge)
                            else -> NovelRepository.getRecTicketList(novelInteractionBean.rec_ticket)
                        }
                    )
                }
            }
            Success(Unit)
        }.let {
            when (it) {
                is Otherwise -> {
                    rewardModel.setRewardKind(if (mIndex == 2) "listen_reward" else "listen_urge")
                    rewardModel.rewardListResult.observeResult {
                        it.getOrNull()?.let { data ->
                            val list = data.data.map { item ->
                                // Puts the unit on its own line
                                val itemPropsName = when {
                                    // The unit is cut off by length from the end, so a name like
                                    // 100书币 becomes 100 and 书币 on two lines; the next case drops
                                    // three characters for the three-character unit.
                                    item.props_name.contains("书币") ->
                                        item.props_name.substring(
                                            0,
                                            item.props_name.length - 2
                                        ) + "\n书币"
                                    item.props_name.contains("催更票") ->
                                        item.props_name.substring(
                                            0,
                                            item.props_name.length - 3
                                        ) + "\n催更票"
                                    else -> item.props_name
                                }
                                // Selectable only when the price is below the user's balance
                                RewardItem(
                                    item.props_id,
                                    itemPropsName,
                                    item.props_gold2.toInt(),
                                    item.props_gold2.toDouble() <
                                            (MyUtils.getUserInfo()?.userGold2?.toDouble() ?: 0.0)
                                )
                            }
                            // The price must be strictly below the balance, so an equal balance or
                            // missing user info leaves the row unselectable.
                            rewardAdapter.setList(list.toMutableList())
                        }
                    }
                }
                is Success<*> -> it.data
            }
        }

        // Runs after a submit succeeds; the selected row's gold is deducted from the matching
        // balance in the cached user info.
        rewardModel.rewardResult.observeResult {
            it.getOrNull()?.let {
                val service = MyUtils.getService()
                val info = MyUtils.getUserInfo()
                if (info != null) {
                    // Skips deduction when nothing is selected (-1) or the position lies past the
                    // current list.
                    if (rewardAdapter.selectedPosition2 in rewardAdapter.data.indices) {
                        val gold = rewardAdapter.data[rewardAdapter.selectedPosition2].gold
                        when (mIndex) {
                            0 -> {
                                info.setTicketRec(info.ticketRec - gold)
                            }
                            1 -> {
                                info.setTicketMonth(info.ticketMonth - gold)
                            }
                            2, 3 -> {
                                // The gold balance is held as text, so it is parsed, reduced and
                                // written back, e.g. "50.0" minus 20 gives "30.0".
                                info.setUserGold2("${(info.userGold2!!.toDouble() - gold)}")
                            }
                        }
                    }
                }
                // Stored back through the service even when no deduction applied.
                service.setUserInfo(info)

                "${binding.rewardBtn.text}成功".showToast()
                onCompleted?.invoke()
            }
        }
    }

    override fun initData() {
        // Tells the model which action kind this page submits.
        rewardModel.rewardType = mIndex

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(activity, 4)
            addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(10)))
            adapter = rewardAdapter
        }
        // Balance and recharge are shown only for the two gold-paid actions, indexes 2 and 3.
        binding.toRechargeBtn.visibility = if (mIndex == 2 || mIndex == 3) View.VISIBLE else View.GONE
        binding.amountCountTv.visibility = if (mIndex == 2 || mIndex == 3) View.VISIBLE else View.GONE

        binding.rewardBtn.text = when (mIndex) {
            1 -> "投票"
            2 -> "打赏"
            3 -> "催更"
            else -> "推荐"
        }
        // The highlight starts at 2 to skip the two-character 余额 prefix and spans the balance's
        // length.
        binding.amountCountTv.text =
            "余额${MyUtils.getUserInfo()?.userGold2}书币".withForegroundColor(
                2..(MyUtils.getUserInfo()?.userGold2?.length ?: 0) + 2,
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            )
        // Indexes 0 and 1 show the user's own ticket count; gold actions and a missing user show
        // 0.
        val number = when (mIndex) {
            0 -> MyUtils.getUserInfo()?.ticketRec
            1 -> MyUtils.getUserInfo()?.ticketMonth
            else -> 0
        } ?: 0
        binding.numberTv.text = buildRewardText(number, true)

        binding.toRechargeBtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
            onCompleted?.invoke()
        }
        binding.rewardBtn.setOnClickListener {
            // isSelected is set only by a click on a selectable row, so nothing is sent until
            // then; the Success or Otherwise value is discarded.
            if (binding.rewardBtn.isSelected) {
                showLoading()
                rewardModel.setRewardParams(
                    mNovelId,
                    rewardAdapter.data[rewardAdapter.selectedPosition2].number,
                    mIsListen
                )
                Success(Unit)
            } else {
                Otherwise
            }
        }
    }

    // Builds the amount text with the number highlighted in the primary color
    private fun buildRewardText(number: Int, isMy: Boolean = false): CharSequence {
        // Each highlight starts right after the fixed prefix before the number, whose length
        // depends on isMy, which only cases 1 and the default use: the month text 送月票12张 puts 12
        // at 3..5.
        return when (mIndex) {
            1 -> "${if (isMy) "拥有" else "送"}月票${number}张"
                .withForegroundColor(
                    if (isMy) 4..4 +
                            number.toString().length else
                        3..3 + number.toString().length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
            2 -> "打赏${number}书币"
                .withForegroundColor(
                    2..2 + number.toString().length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
            // The count is number / 100 and the bracketed price is set to 12dp: for 500 the text
            // 送催更票5张(500书币) has length 13, so the size range is 13 - 3 - 4 = 6..13, starting at
            // the opening bracket.
            3 -> "送催更票${number / 100}张(${number}书币)".run {
                withForegroundColor(
                    4..4 + (number / 100).toString().length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                ).withAbsoluteSize(
                    length - number.toString().length - 4..length,
                    DensityUtils.dp2px(12)
                )
            }
            else -> "${if (isMy) "拥有" else "送"}推荐票${number}张"
                .withForegroundColor(
                    if (isMy) 5..5 +
                            number.toString().length else
                        4..4 + number.toString().length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
        }
    }
}
