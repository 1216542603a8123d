package com.dalrevex.modulemy.ui.activity

import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityAboutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.SettingModel
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.withClickable

@Route(path = "/my/activity/my_about")
class AboutActivity : BaseBindingActivity<MyActivityAboutBinding>() {

    /**
     * Scoped to this activity through viewModels, so triggerEdit and the editResult observer use
     * the same SettingModel instance.
     */
    private val settingModel by viewModels<SettingModel>()

    /**
     * Built on first show and then reused: logout() retitles and dismisses this same popup, and
     * the user cannot close it by tapping outside while the request runs.
     */
    private val loadingPopup by lazy { XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("正在注销···") }

    override fun initEarly() {
        super.initEarly()
        // Only starts the request; the data arrives through editResult, which initLate observes.
        settingModel.triggerEdit()
    }

    override fun initLate() {
        settingModel.editResult.observeKt {
            // When the result failed or carries no data, appAboutBean is null, so all three views
            // below receive null.
            val appAboutBean = it.getOrNull()?.data
            binding.onlineStv.setRightString(appAboutBean?.officialWebsiteUrl)
            binding.tvTip.text = appAboutBean?.copyright
            binding.tvBeiAn.text = appAboutBean?.record
        }
    }

    override fun initView() {
        binding.tvVersion.text = "版本号:${AppUtils.getAppVersionName()}"
        binding.appLogoIv.setImageResource(AppUtils.getAppIconId())
        // Deletion needs two confirmations. The first dialog's confirm opens the final one, and
        // only the final one shows the loading popup and calls logout(). Both cancel callbacks are
        // null.
        binding.tvOff.setOnClickListener {
            // 先显示第一个对话框
            XPopup.Builder(this)
                .asConfirm(
                    "重要提示", "继续操作，您的账号将会被永久注销，此账号附属的书币，经验值，阅读记录等信息将被永久清除。",
                    "取消",
                    "确认",
                    {
                        // 第一次确认后，显示最终确认对话框
                        XPopup.Builder(this)
                            .asConfirm(
                                "最后提示", "该账号将被永久注销且不可恢复！该账号相应的手机号、用户名将永久注销并停止使用且不可重新用于注册。",
                                "取消",
                                "确认注销",
                                {
                                    // 显示加载动画
                                    loadingPopup.show()
                                    logout()
                                },
                                null,
                                false,
                                com.dalrevex.modulecommon.R.layout.common_dialog_common
                            )
                            .show()
                    },
                    null,
                    false,
                    com.dalrevex.modulecommon.R.layout.common_dialog_common
                )
                .show()
        }

        val highlightColor = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        // 启用可点击链接支持
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // The ranges are character offsets into this literal. 用户协议 starts at 0, and 隐私条款 starts at
        // 11 after the spaces and bar, so changing the text means changing both ranges.
        // LinkMovementMethod above is what lets the spans receive taps.
        binding.tvPrivacy.text = "用户协议   |   隐私条款".withClickable(0..4, highlightColor) {
            // 点击用户协议
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.userServiceUrl).navigation()
        }.withClickable(11..15, highlightColor) {
            // 点击隐私条款
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.privacyPolicyUrl).navigation()
        }

        // Opens the shared webview route on the public filing query site.
        binding.tvToUrl.setOnClickListener {
            // 打开备案查询页
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", "https://beian.miit.gov.cn/")
                .navigation()
        }
    }

    private fun logout() {
        // An error dismisses the popup. On success, the title switches to a done message before
        // anything is cleared.
        UserRepository.logoff().observeKt(doOnError = { loadingPopup.dismiss() }) {
            it.getOrNull()?.let {
                loadingPopup.setTitle("注销成功")
                // The 500 ms delay keeps the success title visible before the popup closes.
                binding.tvOff.postDelayed({
                    loadingPopup.dismiss()
                    // The stored token, the crash-report user id and the cached user info are
                    // blanked, in that order, before the main screen is opened.
                    StorageUtil.put("user_token_key", "")
                    CrashReport.putUserData(this, "userId", "")
                    MyUtils.getService().setUserInfo(null)
                    ARouter.getInstance().build("/home/activity/main").navigation()
                }, 500)
            }
        }
    }
}
