/*
 * Runs a lucky-wheel draw screen. On start it loads the prize record, fills the wheel with prizes
 * and enables the start button only while draw chances remain. A draw starts from the button or
 * from an UpToDataEvent posted on EventBus. startDraw spins the wheel and sets the draw trigger.
 * The luckyResult observer then updates the remaining chances, stops the wheel on the won prize
 * after a delay and shows a PrizeDialog, using the loaded prize list to turn a prize id into a
 * wheel slot.
 */
package com.dalrevex.modulemy.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentSignLotteryBinding
import com.dalrevex.modulemy.logic.viewmodel.LotteryModel
import com.dalrevex.modulemy.ui.dialog.PrizeDialog
import app.bean.Prize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/activity/sign_lottery")
class SignLotteryFragment : BaseBindingFragment<MyFragmentSignLotteryBinding>() {
    private val lotteryModel by viewModels<LotteryModel>()
    /**
     * Holds the prize list from the last record result so findWheelPosition can look up prize ids.
     * It stays empty until that result arrives, so any earlier lookup lands on slot 0.
     */
    private var prizeList: List<Prize> = emptyList()

    override fun afterInitData() {
        super.afterInitData()

        showLoading()
        lotteryModel.setRecordTrigger()
        lotteryModel.recordResult.observeResult {
            it.getOrNull()?.let {
                prizeList = it.data.prizeList
                binding.luckyPanel.setLotteryList(it.data.prizeList)
                binding.luckyPanel.setCount(it.data.lotteryChance)
                // The button follows the chance count: with zero or fewer chances it shows the
                // disabled icon and stops taking clicks.
                if (it.data.lotteryChance > 0) {
                    binding.ivStart.setImageResource(R.drawable.my_bg_lucky_button)
                    binding.ivStart.isEnabled = true
                } else {
                    binding.ivStart.setImageResource(R.mipmap.icon_lucky_button_disable)
                    binding.ivStart.isEnabled = false
                }
            }
        }
        // When a draw fails, the running spin is stopped at slot 0 with an empty callback, so no
        // prize dialog opens.
        lotteryModel.luckyResult.observeKt(doOnError = { binding.luckyPanel.stopAt(0) {} }) {
            it.getOrNull()?.let {
                // Chances and button state are updated right away, before the wheel stops, so they
                // are already correct during the 2 s delay below.
                if (it.data.lottery_chance > 0) {
                    binding.ivStart.setImageResource(R.drawable.my_bg_lucky_button)
                    binding.ivStart.isEnabled = true
                    binding.luckyPanel.setCount(it.data.lottery_chance)
                } else {
                    binding.ivStart.setImageResource(R.mipmap.icon_lucky_button_disable)
                    binding.ivStart.isEnabled = false
                    binding.luckyPanel.setCount(0)
                }
                // Waits 2000 ms so the wheel spins for a while before it is told where to stop.
                // The stop is run through the activity's UI thread, and nothing runs if the
                // fragment no longer has an activity.
                binding.ivStart.postDelayed({
                    if (binding.luckyPanel != null) {
                        activity?.runOnUiThread {
                            binding.luckyPanel.stopAt(
                                findWheelPosition(it.data.prize)
                            ) {
                                // The dialog opens only in stopAt's callback, once the wheel has
                                // settled on the won slot. It closes on an outside touch but not
                                // on back.
                                XPopup.Builder(activity)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(false)
                                    .asCustom(activity?.let { it1 ->
                                        PrizeDialog(
                                            it1,
                                            it.data.prize_name
                                        )
                                    })
                                    .show()
                            }
                        }
                    }
                }, 2000)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the fragment stops receiving UpToDataEvent
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked first because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    //收到更新事件后开始抽奖
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        ToastUtils.showShort("开始抽奖")
        startDraw(binding)
    }

    private fun startDraw(binding: MyFragmentSignLotteryBinding) {
        // This guard stops a second trigger during a spin from restarting the wheel or setting the
        // draw trigger again.
        if (!binding.luckyPanel.isGameRunning()) {
            binding.luckyPanel.startSpin()
            lotteryModel.setDrawTrigger()
        }
    }

    //奖品列表下标转换为转盘位置
    private fun findWheelPosition(prizeId: Int): Int {
        // Gives -1 when the id is not in prizeList, and the when below sends that to slot 0.
        val position = prizeList.indexOfFirst { it.prizeId == prizeId }
        LogUtils.d("position__:${position}")
        // Maps a list index to a wheel slot: for example, index 5 stops at slot 7 and index 7 at
        // slot 5. Index 3 has no entry, so it ends at slot 0, the same as -1 or any index above 7.
        return when (position) {
            0 -> 1
            1 -> 2
            2 -> 3
            4 -> 4
            5 -> 7
            6 -> 6
            7 -> 5
            else -> 0
        }
    }

    override fun initData() {
        binding.recordTv.setOnClickListener {
            openRecordList(it)
        }

        binding.ivStart.setOnClickListener {
            onDrawClick(binding, this, it)
        }
    }

    private fun onDrawClick(
        binding: MyFragmentSignLotteryBinding,
        signLotteryFragment: SignLotteryFragment,
        it: View
    ) {
        // A click during a spin only shows a toast. Otherwise the draw goes through startDraw,
        // which checks the spin state again.
        if (binding.luckyPanel.isGameRunning()) {
            ToastUtils.showShort("正在抽奖...")
            return
        }
        signLotteryFragment.startDraw(binding)
    }

    companion object {
        /**
         * Opens the record list screen with mRecordType set to record_lottery_list. The clicked
         * view is not used.
         */
        private fun openRecordList(it: View) {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_lottery_list")
                .navigation()
        }
    }
}
