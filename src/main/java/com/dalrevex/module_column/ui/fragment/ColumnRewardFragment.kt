/*
 * Shows a grid of purchasable props for an article and sends the chosen one, in one of three
 * display modes picked by mIndex. initData sets up the grid, labels and click handlers, and
 * afterInitData then fills the adapter with columnReward and starts observing results. Tapping an
 * item the balance can cover selects it in RewardAdapter and marks rewardButton as selected.
 * Submitting sends the article id and that prop's id through the view model. A successful result
 * lowers the cached balance by the selected prop's price, shows a toast and fires callback, so the
 * selection must not change between submit and result.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnFragmentRewardLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRewardViewModel
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.union_basic.ext.showToast
import app.column2.ColumnProps
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor

@Route(path = "/column/fragment/fragment_reward")
class ColumnRewardFragment : BaseBindingFragment<ColumnFragmentRewardLayoutBinding>() {
    /**
     * Mode switch read here and by RewardAdapter: 1 and 2 get their own layouts and texts, and any
     * other value falls to the default branch.
     */
    @JvmField
    @Autowired
    var mIndex: Int = 0

    @JvmField
    @Autowired
    var mArticleId: Int = 0

    /**
     * Injected props list, copied into the adapter in afterInitData; left empty, the grid shows
     * nothing.
     */
    @JvmField
    @Autowired
    var columnReward: List<ColumnProps> = emptyList()
    /**
     * Invoked after opening the recharge screen and after a successful submission.
     */
    var callback: (() -> Unit)? = null

    private val viewModel: ColumnRewardViewModel by viewModels()

    private val adapter by lazy {
        RewardAdapter(
            this,
            com.dalrevex.module_column.R.layout.column_item_reward_layout
        ).apply {
            setOnItemClickListener { _, _, position ->
                // Only items the user can afford with the current balance can be selected
                (MyUtils.getUserInfo()?.userGold2 ?: "0").takeIf { it.toDouble() >= data[position].propsGold2.toDouble() }
                    ?.run {
                        setSelectedPosition(position)
                        // This selected state is the only gate onSubmitClick checks, and it is
                        // never cleared once set.
                        binding.rewardButton.isSelected = true
                        binding.numberText.text =
                            buildRewardText(data[position].number, data[position].propsGold2)
                    }
            }
        }
    }

    /**
     * Mode 1 ignores both arguments; the other modes colour the count or price digits.
     */
    private fun buildRewardText(currency: Int, goldNumber: String) = when (mIndex) {
        1 -> {
            val noteCurrencyText = "赠送礼物1个"
            noteCurrencyText.withForegroundColor(
                IntRange(4, 5),
                context?.getColor(R.color.common_colorPrimary) ?: 0
            )
        }
        // Example: currency 10 colours IntRange(4, 6), the digits after the four-character prefix;
        // the size span starts goldNumber.length + 4 characters before the end.
        2 -> {
            val noteCurrencyText = "送催更票${currency}张(${goldNumber}书币)"
            noteCurrencyText.withForegroundColor(
                IntRange(4, 4 + currency.toString().length),
                context?.getColor(R.color.common_colorPrimary) ?: 0
            )
                .withAbsoluteSize(
                    IntRange(
                        noteCurrencyText.length - goldNumber.length - 4,
                        noteCurrencyText.length
                    ), DensityUtils.dpToPx(12)
                )
        }
        else -> {
            // Example: goldNumber "50" colours IntRange(2, 4), the digits after the two-character
            // prefix.
            val noteCurrencyText = "打赏${goldNumber}书币"
            noteCurrencyText.withForegroundColor(
                IntRange(2, 2 + goldNumber.length),
                context?.getColor(R.color.common_colorPrimary) ?: 0
            )
        }
    }

    private fun onRechargeClick(it: View) {
        ARouter.getInstance().build("/my/activity/recharge").navigation()
        callback?.invoke()
    }

    private fun onSubmitClick(binding: ColumnFragmentRewardLayoutBinding, it: View) {
        // isSelected is only set after a valid pick, so the selected position is not -1 here.
        if (binding.rewardButton.isSelected) {
            showLoading()
            viewModel.updateQuery(mArticleId, adapter.data[adapter.getSelectedPosition()].propsId)
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        adapter.setList(columnReward.toMutableList())
        observeResult(viewModel.rewards) { response ->
            response.getOrNull()?.apply {
                MyUtils.getService().setUserInfo(
                    MyUtils.getUserInfo()?.apply {
                        // The new balance comes from Double.toString, so "100" minus "30" is
                        // stored as "70.0".
                        setUserGold2((userGold2.toDouble() - (adapter.data[adapter.getSelectedPosition()].propsGold2).toDouble()).toString())
                    }
                )
                "${binding.rewardButton.text}成功".showToast()
                callback?.invoke()
            }
        }
    }

    override fun initData() {
        // Mode 1 uses 3 columns; the other modes use 4.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, if (mIndex == 1) 3 else 4)
        (DensityUtils.dpToPx(10)).apply {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(this))
        }
        binding.recyclerView.adapter = adapter
        binding.rewardButton.text = when (mIndex) {
            1 -> "送礼"
            2 -> "催更"
            else -> "打赏"
        }
        val amountCountText = "余额${MyUtils.getUserInfo()?.userGold2}书币"
        binding.amountCountText.text = amountCountText.withForegroundColor(
            IntRange(2, 2 + (MyUtils.getUserInfo()?.userGold2?.length ?: 0)),
            context?.getColor(R.color.common_colorPrimary) ?: 0
        )

        // Placeholder summary shown until an item is picked.
        binding.numberText.text = buildRewardText(0, "0")

        binding.toRechargeButton.setOnClickListener { onRechargeClick(it) }
        binding.rewardButton.setOnClickListener {
            onSubmitClick(binding, it)
        }
    }
}
