/*
 * Shows the signed-in user's nickname, avatar and membership tier, and highlights the matching
 * tier's row and label. initView reads the cached user info once; if none is available, the views
 * stay as laid out. The tier comes from userFinanceLevel and is matched against five private
 * constants to pick one branch.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyActivityMemberBinding

@Route(path = "/my/activity/member")
class MemberActivity : BaseBindingActivity<MyActivityMemberBinding>() {

    /**
     * Levels run from 1 to 5. Any other value matches no branch, so nothing is selected and tvInfo
     * keeps its layout text.
     */
    private val normalLevel = 1// 普通会员
    private val goldLevel = 2 // 高级会员
    private val vipLevel1 = 3 // 初级VIP
    private val vipLevel2 = 4 // 高级VIP
    private val superVipLevel = 5 // 超级VIP

    /**
     * This is a binding extension so it can reach the views directly. For example, level 3 selects
     * rlVip and tvVip and writes the junior-VIP text.
     */
    private fun MyActivityMemberBinding.setVipLevel(level: Int) {
        when (level) {
            normalLevel -> {
                rlNormal.isSelected = true
                tvNormal.isSelected = true
                tvInfo.text = "当前会员等级：普通会员"
            }

            goldLevel -> {
                rlHigh.isSelected = true
                tvHigh.isSelected = true
                tvInfo.text = "当前会员等级：高级会员"
            }

            vipLevel1 -> {
                rlVip.isSelected = true
                tvVip.isSelected = true
                tvInfo.text = "当前会员等级：初级VIP"
            }

            vipLevel2 -> {
                rlVipHigh.isSelected = true
                tvVipHigh.isSelected = true
                tvInfo.text = "当前会员等级：高级VIP"
            }

            superVipLevel -> {
                rlVipTop.isSelected = true
                tvVipTop.isSelected = true
                tvInfo.text = "当前会员等级：超级VIP"
            }
        }
    }

    override fun initView() {
        binding.apply {
            MyUtils.getUserInfo()?.let {
                tvName.text = it.userNickname
                ivAvatar.loadImage(this@MemberActivity, it.userHead)
                this.setVipLevel(it.userFinanceLevel)
            }
        }
    }
}
