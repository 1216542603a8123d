/*
 * Acts as a menu screen of account and help entries: initView wires each row of the bound layout
 * to a click handler, and each handler opens another screen by building an ARouter route path,
 * adding string or boolean extras where the target needs them, and calling navigation. Rows that
 * show rules or service pages go through bindUrlClick, which sends a URL taken from CommonBean to
 * the shared webview route. The activity holds no state of its own, and the logout button's
 * visibility is read from MyUtils once, when initView runs.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityGuideBinding

@Route(path = "/my/activity/my_guide")
class GuideActivity : BaseBindingActivity<MyActivityGuideBinding>() {

    /**
     * 跳到登录
     */
    private fun openLogin(v: View) {
        ARouter.getInstance().build("/my/activity/login").navigation()
    }

    /**
     * 跳到忘记密码
     */
    private fun openForgetPassword(v: View) {
        ARouter.getInstance().build("/my/activity/forget_password").navigation()
    }

    /**
     * 充值记录
     */
    private fun openRechargeList(v: View) {
        // Both recharge handlers open the same record list; the mRecordType extra tells that
        // screen which list to show, here the recharge records.
        ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_recharge_list").navigation()
    }

    private fun openRechargeListAlt(v: View) {
        ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_recharge_list").navigation()
    }

    private fun openRechargeListThird(v: View) {
        // Same record list route, but the subscribe list type is passed, so the consumption row
        // shows subscription records.
        ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_subscribe_list").navigation()
    }

    private fun openNovelActivityGroup(v: View) {
        // Passes mIsAll = true to the novel module's group screen, a route outside this module's
        // /my paths.
        ARouter.getInstance().build("/novel/activity/activity_group").withBoolean("mIsAll", true).navigation()
    }

    /**
     * 跳到修改头像
     */
    private fun openEditAvatar(v: View) {
        ARouter.getInstance().build("/my/activity/edit_avatar").navigation()
    }

    /**
     * 跳到修改名字
     */
    private fun openEditName(v: View) {
        ARouter.getInstance().build("/my/activity/edit_name").navigation()
    }

    /**
     * 修改绑定
     */
    private fun openForgetPasswordBindPhone(v: View) {
        // Reuses the forgot-password route; the mBindPhone flag is what separates the
        // phone-binding flow from the plain reset opened by openForgetPassword.
        ARouter.getInstance().build("/my/activity/forget_password").withBoolean("mBindPhone", true).navigation()
    }

    /**
     * 跳到作者界面
     */
    private fun openWriterPage(v: View) {
        // An authorId of 0 sends the user to the writer page, and anything else opens the author
        // index by userId. If getUserInfo returns null, null == 0 is false, so the else branch
        // runs and openAuthorIndex receives 0 from the elvis default.
        if (MyUtils.getUserInfo()?.authorId == 0) {
            ARouter.getInstance().build("/my/activity/writer").navigation()
        } else {
            MyUtils.openAuthorIndex(MyUtils.getUserInfo()?.userId ?: 0)
        }
    }

    /**
     * 跳到购买VIP会员界面
     */
    private fun openMember(v: View) {
        ARouter.getInstance().build("/my/activity/member").navigation()
    }

    /**
     * 跳到书币充值界面
     */
    private fun openAccount(v: View) {
        ARouter.getInstance().build("/my/activity/account").navigation()
    }

    /**
     * 无痕订阅说明
     */
    private fun openWuhenSubscription(v: View) {
        // The generic text page shows whatever title and content it is given; the content comes
        // from a string resource resolved against this activity.
        ARouter.getInstance().build("/my/activity/text_content")
            .withString("mTitle", "无痕订阅")
            .withString("mContent", this.getString(R.string.my_auto_wuhen))
            .navigation()
    }

    /**
     * 自动追订说明
     */
    private fun openAutoFollowSubscription(v: View) {
        ARouter.getInstance().build("/my/activity/text_content")
            .withString("mTitle", "自动追订")
            .withString("mContent", this.getString(R.string.my_auto_zhuiding))
            .navigation()
    }

    /**
     * 绑定点击跳转
     */
    private fun View.bindUrlClick(url: String) {
        // The URL is evaluated when the listener is set, so each row keeps the CommonBean value
        // read during initView even if that value changes later.
        setOnClickListener { view -> openWebView(url, view) }
    }

    /**
     * 跳转webView页
     */
    private fun openWebView(url: String, v: View) {
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", url).navigation()
    }

    /**
     * Visibility follows the login state only as it is when initView runs; a tap on the button
     * opens the login route.
     */
    override fun initView() {
        // 退出登录按钮
        binding.resignButton.isVisible = MyUtils.isLoggedIn()

        // =================================== 点击事件管理 ===================================

        // 退出登录按钮
        binding.resignButton.setOnClickListener(this::openLogin)
        // 找回密码
        binding.forgetPasswordView.setOnClickListener(this::openForgetPassword)

        // 修改头像
        binding.modifyAvatarView.setOnClickListener(this::openEditAvatar)
        // 修改名字
        binding.modifyNameView.setOnClickListener(this::openEditName)
        // 修改手机绑定
        binding.modifyPhoneView.setOnClickListener(this::openForgetPasswordBindPhone)

        // 我的作品
        binding.beAuthorView.setOnClickListener(this::openWriterPage)
        // VIP会员充值
        binding.vipView.setOnClickListener(this::openMember)
        // 书币充值
        binding.balanceView.setOnClickListener(this::openAccount)

        // 无痕订阅说明
        binding.autoView.setOnClickListener { this.openWuhenSubscription(it) }

        // 自动追订说明
        binding.zuidingView.setOnClickListener { this.openAutoFollowSubscription(it) }

        // 充值记录
        binding.rechargeRecordingView.setOnClickListener(this::openRechargeList)
        binding.rechargeRecordingView.setOnClickListener(this::openRechargeListAlt)
        binding.consumptionRecordingView.setOnClickListener(this::openRechargeListThird)

        binding.bookGroupView.setOnClickListener(this::openNovelActivityGroup)

        // 月票
        binding.monthVoteView.bindUrlClick(CommonBean.monthlyTicketUrl)
        // 推荐票
        binding.recommendVoteView.bindUrlClick(CommonBean.recommendTicketUrl)
        // 催更票
        binding.reminderNameView.bindUrlClick(CommonBean.urgeUpdateTicketUrl)

        // 收听票
        binding.listenVoteView.bindUrlClick(CommonBean.audioBookUrl)

        // 联系客服
        binding.contactUsView.bindUrlClick(CommonBean.wechatUrl)
        // 关于我们
        binding.aboutAppView.bindUrlClick(CommonBean.aboutUsUrl)
        // 举报
        binding.reportView.bindUrlClick(CommonBean.reportUrl)

        // 打赏
        binding.giftCoinView.bindUrlClick(CommonBean.broadcastUrl)
        // 抢红包
        binding.redPacketView.bindUrlClick(CommonBean.redPacketUrl)
        // 用户等级
        binding.userGradeView.bindUrlClick(CommonBean.userExperienceUrl)
        // 作者等级
        binding.authorGradeView.bindUrlClick(CommonBean.authorGradeUrl)
        // 粉丝值规则详情
        binding.fansView.bindUrlClick(CommonBean.fansUrl)
        // 粉丝头衔规则
        binding.fansLabelView.bindUrlClick(CommonBean.titleUrl)
    }

}
