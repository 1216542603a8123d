/*
 * Shows the user's profile summary and links out to the screens that edit or list parts of it.
 * initEarly shows loading, asks the view model to fetch the data and observes the result. On
 * success it hands the data to the service's setUserInfo and fills every row through bindUserInfo.
 * initView only wires clicks. The avatar row goes through an activity-result launcher so the
 * chosen frame can update the header in place, and the other rows navigate by ARouter path. The
 * five record rows share one route and differ only by the mRecordType extra.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityEditUserIndexBinding
import com.dalrevex.modulemy.logic.viewmodel.UserEditIndexModel
import app.model2.UserInfo

@Route(path = "/my/activity/edit_user_index")
class EditUserIndexActivity : BaseBindingActivity<MyActivityEditUserIndexBinding>() {
    private val vm: UserEditIndexModel by viewModels()

    /**
     * Registered as a field so it exists before the Activity starts, as the Activity Result API
     * requires for registerForActivityResult.
     */
    private val avatarFrameLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, which is still passed to setFrameSrc. A
            // cancelled result leaves the header unchanged.
            val frameUrl = result.data?.getStringExtra("frameUrl") ?: ""
            binding.ivHead.setFrameSrc(frameUrl)
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        vm.triggerUserEditIndex()
        vm.userEditIndexResult.observeKt {
            // A failed fetch gives null here, so nothing is stored or bound.
            it.getOrNull()?.let {
                MyUtils.getService().setUserInfo(it.data)
                bindUserInfo(binding, it.data)
            }
        }
    }

    override fun initView() {
        binding.apply {
            tvAvatar.setOnClickListener {
                avatarFrameLauncher.launch(Intent(this@EditUserIndexActivity, EditAvatarAndFrameActivity::class.java))
            }
            tvNickname.setOnClickListener {
                // Opens the route declared by EditNameActivity.
                ARouter.getInstance().build("/my/activity/edit_name").navigation()
            }
            tvFinanceLevel.setOnClickListener {
                ARouter.getInstance().build("/my/activity/member").navigation()
            }
            tvLevel.setOnClickListener {
                ARouter.getInstance().build("/my/activity/exp").navigation()
            }
            tvAuto.setOnClickListener {
                ARouter.getInstance().build("/my/activity/wuhen_sub_index").navigation()

            }
            tvZhuiding.setOnClickListener {
                ARouter.getInstance().build("/my/activity/auto_sub_index").navigation()
            }
            tvSubscribeRecord.setOnClickListener {
                // All five record rows open this one route, and the string extra picks which list
                // it shows.
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_subscribe_list")
                    .navigation()
            }
            tvRewardRecord.setOnClickListener {
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_reward_list")
                    .navigation()
            }
            tvGiftRecord.setOnClickListener {
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_gift_list")
                    .navigation()
            }
            tvHurryRecord.setOnClickListener {
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_urge_list")
                    .navigation()
            }
            tvChargeRecord.setOnClickListener {
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_recharge_list")
                    .navigation()
            }
        }
    }

    private fun bindUserInfo(binding: MyActivityEditUserIndexBinding, user: UserInfo) {
        binding.apply {
            ivHead.setAvatarFrame(user.userHead, user.avatarFrameImage)
            tvNickname.setRightString(user.userNickname)
            tvId.setRightString(user.userId.toString())
            tvPay365.setRightString(user.userFinanceExp)
            tvFinanceLevel.setRightString(getVipLevelName(user.userFinanceLevel))
            tvLevel.setRightString(user.userlevel)
            // tvExpInfo below shows the same userExp/userlevelEnd text.
            tvLevelInfo.setRightString("${user.userExp}/${user.userlevelEnd}")
            tvLastLogin.setRightString(
                TimeUtils.millis2String(
                    (user.userLogintime.toLong() * 1000),
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
            tvShell.setRightString("${user.shelfCount}/${user.shelfNum}")
            tvMonthLeft.setRightString("${user.ticketMonth} 张")
            tvRecommendLeft.setRightString("剩余 ${user.ticketRec} 张")
            // An empty value shows "0". Otherwise the value is parsed to Double, so "12" with
            // monthprogress 100 reads "12.0/100".
            tvMonthNext.setRightString("${if (TextUtils.isEmpty(user.userFinanceGold2Ticket)) "0" else user.userFinanceGold2Ticket.toDouble()}/${user.monthprogress}")
            tvCoin.setRightString("${user.userGold2}个")
            tvReply.setRightString("${user.userRetopic} 条")
            tvComment.setRightString("${user.userReplay} 条")
            tvSign.setRightString("${user.signSum} 天")
            tvExpInfo.setRightString("${user.userExp}/${user.userlevelEnd}")
        }
    }

    /**
     * Maps levels 1 to 5 to their display names. Any other value, including 0, gives an empty
     * string and leaves the row's right text blank.
     */
    private fun getVipLevelName(level: Int): String {
        return when (level) {
            1 -> "普通会员"
            2 -> "高级会员"
            3 -> "初级VIP"
            4 -> "高级VIP"
            5 -> "超级VIP"
            else -> ""
        }
    }
}
