/*
 * Builds the account screen: the balance from the cached user info, a recharge entry, and seven
 * record rows created in code and appended to accountLl in call order. Every record row routes to
 * the same record list page and differs only in the mRecordType string it passes. Adding a record
 * type therefore means one more createMenuItem call with a new value. createMenuItem gives all
 * rows the same size, colours, arrow and background.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityAccountBinding
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setMargins
import util.dp
import app.util.withAbsoluteSize

@Route(path = "/my/activity/account")
class AccountActivity : BaseBindingActivity<MyActivityAccountBinding>() {

    override fun initView() {
        applyTopMarginsToViews()

        // ========== 充值按钮 ==========
        binding.toRechargeTv.setOnClickListener {
            // Opens the recharge page by its route path.
            ARouter.getInstance().build("/my/activity/recharge").navigation()
        }

        // Falls back to 0.00 when there is no user info or userGold2 is null.
        val totalGold = MyUtils.getUserInfo()?.userGold2 ?: "0.00"
        binding.accountGoldTv.text = "${totalGold}书币".run {
            // Only the amount is enlarged, because the range ends at the amount's length. For
            // 12.50 the range is 0..5, and the 书币 suffix keeps the default size.
            withAbsoluteSize(0..totalGold.length, 40.dp)
        }

        // 标题栏下移状态栏高度
        binding.barView.setMargins(top = BarUtils.getStatusBarHeight())

        // ========== 下面是对应 7 个记录入口 ==========

        // 充值记录
        binding.accountLl.addView(createMenuItem("充值记录") {
            // Each row below uses this route, and the record list page picks its content from
            // mRecordType, here the recharge list.
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_recharge_list")
                .navigation()
        })
        // 订阅记录
        binding.accountLl.addView(createMenuItem("订阅记录") {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_subscribe_list")
                .navigation()
        })


        // 打赏记录
        binding.accountLl.addView(createMenuItem("打赏记录") {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_reward_list")
                .navigation()
        })

        // 赠送记录
        binding.accountLl.addView(createMenuItem("赠送记录") {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_gift_list")
                .navigation()
        })

        // 赠币记录
        binding.accountLl.addView(createMenuItem("赠币记录") {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_give_gold_list")
                .navigation()
        })

        // 抽奖记录
        binding.accountLl.addView(createMenuItem("抽奖记录") {
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_lottery_list")
                .navigation()
        })

        // 商城记录
        binding.accountLl.addView(createMenuItem("商城记录") {
            // This is the last row; rows appear in the order these addView calls run.
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_shop_list")
                .navigation()
        })

    }

    /**
     * 动态创建一个带箭头的菜单项 TextView
     */
    private fun createMenuItem(text: String, clickBlock: () -> Unit): TextView {
        // Built with this activity as context and returned unattached; the caller adds it to
        // accountLl.
        return TextView(this).apply {
            this.text = text
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawableRes(
                com.dalrevex.modulemy.R.mipmap.arrow_gray_right,
                2
            )
            // Fixed row height, shared by every record entry.
            height = 40.dp
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            // The whole row is the click target and forwards to the navigation block supplied by
            // the caller.
            setOnClickListener { clickBlock.invoke() }
        }
    }
}
